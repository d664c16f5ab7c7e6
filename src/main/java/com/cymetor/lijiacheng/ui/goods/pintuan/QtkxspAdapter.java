/*
 * Binds each CollageProductList item to one adaper_pintuan_qtkxsp row, showing a rounded image,
 * the info text, the product name and the price.
 */
package com.cymetor.lijiacheng.ui.goods.pintuan;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class QtkxspAdapter extends BaseQuickAdapter<PinTuanGoodsDescEntity.GoodsDesc.CollageProductList, BaseViewHolder> {

    public QtkxspAdapter(List<PinTuanGoodsDescEntity.GoodsDesc.CollageProductList> data, Context context) {
        super(R.layout.adaper_pintuan_qtkxsp, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PinTuanGoodsDescEntity.GoodsDesc.CollageProductList item) {
        final ImageView imgV_goodsPic = helper.getView(R.id.imgV_goodsPic);
        final TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        final TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        final TextView tv_goodsPrice = helper.getView(R.id.tv_goodsPrice);

        // Passes radius 5 with CornerType.ALL, so XImage rounds all four corners using the Glide
        // transformations corner type.
        XImage.loadRoundImage(5,imgV_goodsPic, item.getImage(), RoundedCornersTransformation.CornerType.ALL);
        tv_goodsDesc.setText(item.getInfo());
        tv_goodsName.setText(item.getProductName());
        // The price is the server string with the ￥ sign in front and no number formatting, so a
        // null price would read as ￥null.
        tv_goodsPrice.setText("￥" + item.getPrice());
    }
}
