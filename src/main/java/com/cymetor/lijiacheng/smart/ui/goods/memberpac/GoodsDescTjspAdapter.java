/*
 * Binds recommended-product items into grid cells. Each cell shows a name, subtitle, price,
 * struck-through original price, rounded image and an optional gold-deduction line. The image
 * height is fixed to a column width computed once in the constructor.
 */
package com.cymetor.lijiacheng.smart.ui.goods.memberpac;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsDescTjspAdapter extends BaseQuickAdapter<GoodsDescEntity.Tjsp, BaseViewHolder> {
    int width;

    public GoodsDescTjspAdapter(List<GoodsDescEntity.Tjsp> data, Context mContext) {
        super(R.layout.adapter_me_tjsp, data);
        this.mContext = mContext;
        // Half of the screen width after taking off 36dp. On a 1080px screen at density 3, 36dp is
        // 108px, so width is (1080 - 108) / 2 = 486px.
        width = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 36.0F)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDescEntity.Tjsp item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // Making the height equal to the column width gives a square image area. It is reset on
        // every bind because holders are recycled.
        imageView.getLayoutParams().height = width;
        TextView tvGoodsName = helper.getView(R.id.tv_goodsName);
        TextView tvGoodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvUnVipPrice = helper.getView(R.id.tv_unVipPrice);
        TextView tvLiJin = helper.getView(R.id.tv_liJin);

        tvGoodsName.setText(item.getProductName());
        tvPrice.setText("¥" + DoubleCaculateUtils.replace(item.getProductPrice()));
        tvUnVipPrice.setText("¥" + DoubleCaculateUtils.replace(item.getProductOriginal()));
        XImage.loadRoundImage(5, imageView, item.getImageUrl(), RoundedCornersTransformation.CornerType.ALL);
        tvGoodsDesc.setText(item.getTitle());
        // A null or empty gold value hides the line. The visibility is set in both branches so a
        // recycled cell can't keep the state of an earlier item.
        if (item.getGoldBtut() == null || item.getGoldBtut().isEmpty()) {
            tvLiJin.setVisibility(View.GONE);
        } else {
            tvLiJin.setVisibility(View.VISIBLE);
            tvLiJin.setText("股东享鲤金抵扣" + item.getGoldBtut() + "元");
        }
        tvUnVipPrice.getPaint().setAntiAlias(true);//抗锯齿
        tvUnVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so this call leaves exactly anti-aliasing and
        // strike-through on the original-price paint.
        tvUnVipPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
