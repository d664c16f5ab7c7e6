/*
 * Binds each product line of an order into one row of the adapter_order_desc layout.
 * BaseQuickAdapter creates a row and calls convert with its holder and that row's OrderProVos,
 * which fills the image, name, spec text, price and count.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.desc;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class OrderDescAdapter extends BaseQuickAdapter<OrderDescEntity.OrderProVos, BaseViewHolder> {

    /**
     * super records the row layout and the backing list, and the given context is then stored in
     * the base class's mContext field.
     */
    public OrderDescAdapter(List<OrderDescEntity.OrderProVos> data, Context context) {
        super(R.layout.adapter_order_desc,data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDescEntity.OrderProVos orderProVos) {
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_goodsPrice = helper.getView(R.id.tv_goodsPrice);
        TextView tv_goodsNum = helper.getView(R.id.tv_goodsNum);
        XImage.loadSimple(imgV_photo,orderProVos.getFileUrl());
        tv_goodsName.setText(orderProVos.getProductName());
        tv_goodsDesc.setText(orderProVos.getSpecValues());
        // productOriginal is a String and is shown exactly as received, with no number formatting.
        tv_goodsPrice.setText(orderProVos.getProductOriginal());
        // The count text is prefixed with X, so "3" shows as "X3" and a null count shows as
        // "Xnull".
        tv_goodsNum.setText("X"+orderProVos.getCount());
    }
}
