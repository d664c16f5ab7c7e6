/*
 * Shows each product line of an order as one row of the adapter_order_desc layout, filling the
 * image, name, spec text, price and count from an OrderProVos item.
 */
package com.cymetor.lijiacheng.ui.pintuan.order.desc;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class PinTuanOrderDescAdapter extends BaseQuickAdapter<PinTuanOrderDescEntity.OrderProVos, BaseViewHolder> {


    /**
     * Keeps the passed context in the base adapter's mContext field, alongside the data list
     * handed to the base class.
     */
    public PinTuanOrderDescAdapter(List<PinTuanOrderDescEntity.OrderProVos> data, Context context) {
        super(R.layout.adapter_order_desc, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PinTuanOrderDescEntity.OrderProVos item) {

        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_goodsPrice = helper.getView(R.id.tv_goodsPrice);
        TextView tv_goodsNum = helper.getView(R.id.tv_goodsNum);

        //图片
        XImage.loadSimple(imgV_photo, item.getFileUrl());
        //标题
        tv_goodsName.setText(item.getProductName());
        //说明
        tv_goodsDesc.setText(item.getSpecValues());
        //价格
        tv_goodsPrice.setText(item.getPrice());
        //数量
        tv_goodsNum.setText("X"+item.getCount());

    }
}
