/*
 * Binds product entries into rows that show an image, name, description, current and original
 * price and an optional deduction label. Every image gets the same precomputed height, so cells
 * line up.
 */
package com.cymetor.lijiacheng.smart.ui.me.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TjspAdapter extends BaseQuickAdapter<HomeEntity.TjspEntity, BaseViewHolder> {
    int width;

    public TjspAdapter(List<HomeEntity.TjspEntity> data, Context mContext) {
        super(R.layout.adapter_me_tjsp, data);
        this.mContext = mContext;
        // The image height in pixels is half of the screen width after removing 36dp. On a 1080px
        // screen at density 3 that is (1080 - 108) / 2 = 486.
        width = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 36)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.TjspEntity item) {
        // A null item leaves the recycled views showing whatever they were last bound to.
        if (item != null) {
            ImageView imageView = (ImageView) helper.getView(R.id.imageView);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Only the height is set, on the existing layout params object, so the width stays as
            // the layout gives it.
            layoutParams.height = width;
            TextView tv_title = (TextView) helper.getView(R.id.tv_goodsName);
            TextView tv_goodsDesc = (TextView) helper.getView(R.id.tv_goodsDesc);
            TextView priceView = (TextView) helper.getView(R.id.tv_price);
            TextView tv_unVipPrice = (TextView) helper.getView(R.id.tv_unVipPrice);
            TextView tv_liJin = (TextView) helper.getView(R.id.tv_liJin);

            tv_title.setText(item.getProductName());
            priceView.setText("¥" + DoubleCaculateUtils.replace(item.getProductPrice()));
            tv_unVipPrice.setText("¥" + DoubleCaculateUtils.replace(item.getProductOriginal()));
            XImage.loadRoundImage(5, imageView, item.getImageUrl(), RoundedCornersTransformation.CornerType.ALL);
            tv_goodsDesc.setText(item.getTitle());
            // The label is shown only for a non-null, non-empty amount and is hidden with GONE
            // otherwise. This way a recycled row never keeps another product's label or the space
            // it took.
            if (item.getGoldBtut() != null && !item.getGoldBtut().isEmpty()) {
                tv_liJin.setVisibility(View.VISIBLE);
                tv_liJin.setText("股东享鲤金抵扣" + item.getGoldBtut() + "元");
            } else {
                tv_liJin.setVisibility(View.GONE);
            }
            tv_unVipPrice.getPaint().setAntiAlias(true);
            tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // setFlags replaces the whole flag set, so this last call decides the result: the
            // original price is drawn struck through and anti-aliased.
            tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}
