/*
 * Binds each goods line of an order preview into an adapter_order_detail row, showing the image
 * with rounded corners through XImage, the product name, the spec values and the quantity.
 */
package com.cymetor.lijiacheng.ui.detail.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DetailGoodsAdapter extends BaseQuickAdapter<DetailEntity.Detail.Goods, BaseViewHolder> {
    /**
     * The context is not passed to super; it is stored in the base adapter's mContext field.
     */
    public DetailGoodsAdapter(List<DetailEntity.Detail.Goods> data,Context mContext) {
        super(R.layout.adapter_order_detail, data);
        this.mContext = mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, DetailEntity.Detail.Goods item) {
        ImageView imgV_goodsPic = helper.getView(R.id.imgV_goodsPic);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_goodsNum = helper.getView(R.id.tv_goodsNum);

        XImage.loadRoundImage(5,imgV_goodsPic,item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
        tv_goodsName.setText(item.getProductName());
        tv_goodsDesc.setText(item.getSpecValues());
        // The quantity is prefixed with "x", so a count of 3 shows as "x3".
        tv_goodsNum.setText("x"+item.getCount());
    }
}
