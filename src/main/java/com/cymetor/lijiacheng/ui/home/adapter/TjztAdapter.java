/*
 * Binds recommended-theme images as rounded banners. Each banner's height is a fixed fraction of
 * the screen width, and its margins depend on its position in the list.
 */
package com.cymetor.lijiacheng.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页推荐主题
 */
public class TjztAdapter extends BaseQuickAdapter<HomeEntity.TjztEntity, BaseViewHolder> {

    /**
     * Banner height in pixels. For example, a 1080 px screen gives (int) 407.16 = 407.
     */
    int height;
    /**
     * Hides the inherited field of the same name. The constructor and convert read this one.
     */
    Context mContext;

    public TjztAdapter(List<HomeEntity.TjztEntity> datas, Context mContext) {
        super(R.layout.adapter_image, datas);
        this.mContext = mContext;
        height = (int) (ScreenUtils.getScreenWidth(mContext)*0.377);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.TjztEntity item) {
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        imgV_photo.getLayoutParams().height = height;
        // The cast holds only while imgV_photo is the item's root view laid out by the
        // RecyclerView. The first banner gets 13dp of top margin and later ones get 11dp, with
        // 13dp on each side.
        if (helper.getLayoutPosition() == 0) {
            ((RecyclerView.LayoutParams) imgV_photo.getLayoutParams()).setMargins(SizeUtils.dp2px(mContext, 13), SizeUtils.dp2px(mContext, 13), SizeUtils.dp2px(mContext, 13), 0);
        }else {
            ((RecyclerView.LayoutParams) imgV_photo.getLayoutParams()).setMargins(SizeUtils.dp2px(mContext, 13), SizeUtils.dp2px(mContext, 11), SizeUtils.dp2px(mContext, 13), 0);
        }
        // All four corners are rounded with radius 6.
        XImage.loadRoundImage(6, imgV_photo, item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);


    }
}
