/*
 * Renders each ShsqEntity.Goods of one record into an adapter_shsq_goods row: image, name, spec
 * value, count and price. It registers the tv_sqtk child for clicks; the parent ShsqTimeAdapter
 * supplies both the row and the child click handlers.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.shsq;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class ShsqGoodsAdapter extends BaseQuickAdapter<ShsqEntity.Goods, BaseViewHolder> {

    public ShsqGoodsAdapter(List<ShsqEntity.Goods> list, Context mContext) {
        super(R.layout.adapter_shsq_goods, list);
        // Sets the mContext field inherited from BaseQuickAdapter to the caller's context.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShsqEntity.Goods item) {

        ImageView img = helper.getView(R.id.imgV_goodsPic);
        TextView tvGoodsName = helper.getView(R.id.tv_goodsName);
        TextView tvGoodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tvGoodsNumber = helper.getView(R.id.tv_goodsNum);
        TextView tvGoodsPrice = helper.getView(R.id.tv_goodsPrice);
        // Lets taps on tv_sqtk reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_sqtk);

        XImage.loadSimple(img, item.getImageUrl());
        tvGoodsName.setText(item.getProductName());
        tvGoodsDesc.setText(item.getSpecValue());
        // Prefixes are added to the raw strings, e.g. count "3" shows as "X3" and price "12.50" as
        // "¥12.50".
        tvGoodsNumber.setText("X"+item.getCount());
        tvGoodsPrice.setText("¥"+item.getProductPrice());

    }
}
