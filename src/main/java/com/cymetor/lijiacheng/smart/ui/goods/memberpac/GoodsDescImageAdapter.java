/*
 * Binds each FileList to an image row. When the item's width and height give a positive ratio, it
 * sets the ImageView's height to screen width divided by that ratio, then loads fileUrl with
 * Picasso behind a blank placeholder.
 */
package com.cymetor.lijiacheng.smart.ui.goods.memberpac;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;

import java.util.List;

/**
 * 图文详情的适配器
 */
public class GoodsDescImageAdapter extends BaseQuickAdapter<GoodsDescEntity.GoodsDesc.FileList, BaseViewHolder> {

    public GoodsDescImageAdapter(List<GoodsDescEntity.GoodsDesc.FileList> data) {
        super(R.layout.adapter_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDescEntity.GoodsDesc.FileList item) {
        ImageView imageView = helper.getView(R.id.imgV_photo);
        // Example: width 750 and height 1500 on a 1080-pixel-wide screen give scale 0.5, so the
        // height becomes 2160. If both sizes are 0, the ratio is NaN, fails the check, and the
        // height is left unchanged.
        double scale = item.getWidth() / item.getHeight();
        //根据宽高比例设置imageView的高度
        if (scale > 0.0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            double screenWidth = ScreenUtils.getScreenWidth(mContext);
            layoutParams.height = (int) (screenWidth / scale);
        }
        Picasso.get().load(item.getFileUrl()).placeholder(R.mipmap.ico_default_blank).into(imageView);
    }
}
