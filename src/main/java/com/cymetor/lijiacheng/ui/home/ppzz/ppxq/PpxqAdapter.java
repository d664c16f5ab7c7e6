/*
 * Binds each goods item into a grid card with a photo, title, price, struck-through original price
 * and sold count, using card sizes computed once from the screen width.
 */
package com.cymetor.lijiacheng.ui.home.ppzz.ppxq;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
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

public class PpxqAdapter extends BaseQuickAdapter<PpxqEntity.Goods, BaseViewHolder> {
    int width, height;

    public PpxqAdapter(List<PpxqEntity.Goods> data, Context context) {
        super(R.layout.adapter_goods, data);
        mContext = context;
        // Two columns share the screen width minus 36dp. For example, at 1080px wide where 36dp is
        // 108px: (1080-108)/2 = 486, and the height 486*0.9588 = 465.98 truncates to 465.
        width = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 36)) / 2;
        height = (int) (width * 0.9588f);
    }

    @Override
    protected void convert(BaseViewHolder helper, PpxqEntity.Goods item) {
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_oldPrice = helper.getView(R.id.tv_oldPrice);
        TextView tv_buyNum = helper.getView(R.id.tv_buyNum);
        tv_price.setTextColor(Color.parseColor("#D97473"));
        tv_buyNum.setTextSize(10);
        // Holders are reused, so every view property is set again on each bind, including hiding
        // the tag.
        imgV_photo.getLayoutParams().height = height;
        tv_tag.setVisibility(View.GONE);
        tv_oldPrice.getPaint().setAntiAlias(true);//抗锯齿
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so this call leaves exactly anti-aliasing and
        // strike-through on the old-price paint.
        tv_oldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // Prices and the sold count are shown as the server's strings with a fixed prefix and
        // suffix.
        tv_buyNum.setText("已售：" + item.getTotalCount() + "件");
        XImage.loadRoundImage(5, imgV_photo, item.getImageUrl(), RoundedCornersTransformation.CornerType.TOP);
        tv_price.setText("¥" + item.getProductPrice());
        tv_oldPrice.setText("¥" + item.getProductOriginal());
        tv_title.setText(item.getProductName());
    }
}
