/*
 * Fills each row of the order-detail product list from one ordered item: the image from its file
 * URL, then the name, spec values, price, and count prefixed with X.
 */
package com.cymetor.lijiacheng.ui.me.order.desc;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class OrderDescAdapter extends BaseQuickAdapter<OrderDescEntity.OrderProVos, BaseViewHolder> {
    public OrderDescAdapter(List<OrderDescEntity.OrderProVos> data, Context c) {
        // Every row inflates the same item layout. The passed context is stored in the inherited
        // mContext field.
        super(R.layout.adapter_order_desc, data);
        this.mContext = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDescEntity.OrderProVos item) {
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_goodsPrice = helper.getView(R.id.tv_goodsPrice);
        TextView tv_goodsNum = helper.getView(R.id.tv_goodsNum);

        XImage.loadSimple(imgV_photo, item.getFileUrl());
        tv_goodsName.setText(item.getProductName());
        tv_goodsDesc.setText(item.getSpecValues());
        tv_goodsPrice.setText(item.getPrice());
        // The count string is concatenated as it is: count "3" shows "X3", and a null count shows
        // "Xnull".
        tv_goodsNum.setText("X" + item.getCount());
    }
}
