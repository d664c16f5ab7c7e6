/*
 * Binds each product of one order into a row of its layout: image, name, spec, count prefixed with
 * X and price prefixed with ¥.
 */
package com.cymetor.lijiacheng.ui.me.thsh.shsq;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class ShsqGoodsAdapter extends BaseQuickAdapter<ShsqEntity.Goods, BaseViewHolder> {

    public ShsqGoodsAdapter(List<ShsqEntity.Goods> data, Context context) {
        super(R.layout.adapter_shsq_goods, data);
        // Sets the base adapter's context field to the one passed in.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShsqEntity.Goods goods) {
        ImageView imgV_goodsPic;
        TextView tv_goodsName, tv_goodsDesc, tv_goodsNum, tv_goodsPrice;
        imgV_goodsPic = helper.getView(R.id.imgV_goodsPic);
        tv_goodsName = helper.getView(R.id.tv_goodsName);
        tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        tv_goodsNum = helper.getView(R.id.tv_goodsNum);
        tv_goodsPrice = helper.getView(R.id.tv_goodsPrice);
        // Registers the tv_sqtk view so its clicks reach the adapter's child-click listener, which
        // the owning ShsqTimeAdapter sets.
        helper.addOnClickListener(R.id.tv_sqtk);

        XImage.loadSimple(imgV_goodsPic, goods.getImageUrl());
        tv_goodsName.setText(goods.getProductName());
        tv_goodsDesc.setText(goods.getSpecValue());
        // Count and price are strings, so they are joined as given, with no number formatting.
        tv_goodsNum.setText("X" + goods.getCount());
        tv_goodsPrice.setText("¥" + goods.getProductPrice());
    }

}
