/*
 * Binds each goods entry of an order detail to a row of the adapter_order_detail layout. The
 * constructor hands the list and layout to BaseQuickAdapter and stores the context, and convert
 * fills one row per item with a rounded image from the item's file URL, the product name, its spec
 * values and the count.
 */
package com.cymetor.lijiacheng.smart.ui.detail.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.smart.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DetailGoodsAdapter extends BaseQuickAdapter<DetailEntity.Detail.Goods, BaseViewHolder> {
    public DetailGoodsAdapter(List<DetailEntity.Detail.Goods> data, Context context) {
        super(R.layout.adapter_order_detail, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailEntity.Detail.Goods item) {
        ImageView imgGoodsPic = helper.getView(R.id.imgV_goodsPic);
        TextView tvGoodsName = helper.getView(R.id.tv_goodsName);
        TextView  tvGoodsDesc= helper.getView(R.id.tv_goodsDesc);
        TextView  tvGoodsNum = helper.getView(R.id.tv_goodsNum);
        XImage.loadRoundImage(5,imgGoodsPic,item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
        tvGoodsName.setText(item.getProductName());
        tvGoodsDesc.setText(item.getSpecValues());
        // The count is prefixed with "x", so a count of 3 shows as "x3".
        tvGoodsNum.setText("x"+item.getCount());
    }
}
