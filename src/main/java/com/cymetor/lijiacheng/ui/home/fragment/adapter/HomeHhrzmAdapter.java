/*
 * Binds brand icons into square grid cells sized from the screen width, showing a round stroked
 * image or a blank round placeholder.
 */
package com.cymetor.lijiacheng.ui.home.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class HomeHhrzmAdapter extends BaseQuickAdapter<PpxqEntity.Brand, BaseViewHolder> {

    int width;

    public HomeHhrzmAdapter(List<PpxqEntity.Brand> data, Context mContext) {
        super(R.layout.adapter_home_hhrzm, data);
        this.mContext = mContext;
        // Cell width is the screen width minus 68dp of margins, split over five columns; a 1080px
        // screen at 3x density gives (1080 - 204) / 5 = 175px.
        this.width = (ScreenUtils.getScreenWidth(mContext)
                - SizeUtils.dp2px(mContext, 68)) / 5;
    }

    @Override
    protected void convert(BaseViewHolder helper, PpxqEntity.Brand item) {
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        // Height is set to the computed width, so each icon is square.
        imgV_photo.getLayoutParams().height = width;
        // Without an icon file the placeholder is set explicitly, so a recycled view does not keep
        // another brand's image.
        if (item.getIconFile() != null) {
            XImage.loadCircleWithStroke(item.getIconFile().getFileUrl(), 1, Color.parseColor("#F7F7F8"), imgV_photo);
        }else{
            imgV_photo.setImageResource(R.mipmap.ico_default_blank_round);
        }
    }
}
