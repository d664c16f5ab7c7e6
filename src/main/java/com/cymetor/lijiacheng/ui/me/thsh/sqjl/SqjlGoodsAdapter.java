/*
 * Renders each returned goods item of one application record into adapter_shsq_goods. It shows the
 * image, name and spec, the count prefixed with X, the price prefixed with ¥, and the item's
 * current status in the status label.
 */
package com.cymetor.lijiacheng.ui.me.thsh.sqjl;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class SqjlGoodsAdapter extends BaseQuickAdapter<SqjlEntity.Goods, BaseViewHolder> {
    public SqjlGoodsAdapter(List<SqjlEntity.Goods> data, Context mContext) {
        super(R.layout.adapter_shsq_goods, data);
        // mContext is the inherited adapter field, set here from the caller's context.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SqjlEntity.Goods item) {
        ImageView imgV_goodsPic = helper.getView(R.id.imgV_goodsPic);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_goodsNum = helper.getView(R.id.tv_goodsNum);
        TextView tv_goodsPrice = helper.getView(R.id.tv_goodsPrice);
        TextView tv_sqtk = helper.getView(R.id.tv_sqtk);

        // Colour and background are set on every bind, so a recycled view always shows this red
        // text with no background, whatever it held before.
        tv_sqtk.setTextColor(Color.parseColor("#C23B38"));
        tv_sqtk.setBackgroundResource(0);

        tv_sqtk.setText(item.getCurrentStatus());

        XImage.loadSimple(imgV_goodsPic, item.getImageUrl());
        tv_goodsName.setText(item.getProductName());
        tv_goodsDesc.setText(item.getSpecValue());
        // Count and price are plain strings, so a count of 2 shows as X2 and a price of 9.90 as
        // ¥9.90.
        tv_goodsNum.setText("X" + item.getCount());
        tv_goodsPrice.setText("¥" + item.getProductPrice());
    }
}
