/*
 * Binds products into two-column grid cards with an image height fixed from the screen width, a
 * title, a price, a sales count and an image rounded at the top.
 */
package com.cymetor.lijiacheng.ui.home.hhyx;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HyyxAdapter extends BaseQuickAdapter<HyyxEntity, BaseViewHolder> {

    int width;
    int height;

    public HyyxAdapter(List<HyyxEntity> data, Context mContext) {
        super(R.layout.adapter_goods, data);
        this.mContext = mContext;
        // Card width is the screen width minus 36dp, halved for two columns; 1080px at 3x density
        // gives (1080 - 108) / 2 = 486px.
        this.width = (ScreenUtils.getScreenWidth(mContext)
                - SizeUtils.dp2px(mContext, 36)) / 2;
        // Image height is 0.9588 of the width, truncated to int, so a width of 486 gives 465.
        this.height = (int) ((float) width * 0.9588f);
    }

    @Override
    protected void convert(BaseViewHolder helper, HyyxEntity item) {
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        imgV_photo.getLayoutParams().height = height;
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_buyNum = helper.getView(R.id.tv_buyNum);
        tv_title.setText(item.getProductName());
        // Price and sales count are joined as given, so a null value shows as the text null.
        tv_price.setText("¥" + item.getProductPrice());
        tv_buyNum.setText(item.getTotalCount() + "人已购");
        XImage.loadRoundImage(5, imgV_photo, item.getImageUrl(), RoundedCornersTransformation.CornerType.TOP);
    }
}
