/*
 * Binds GoodsDesc.FileList items to image rows and sizes each row's height from the item's
 * width-to-height ratio before Picasso loads the URL.
 */
package com.cymetor.lijiacheng.ui.goods.integral;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;

import java.util.List;

public class IntegralGoodsDescImageAdapter extends BaseQuickAdapter<IntegralGoodsDescEntity.GoodsDesc.FileList, BaseViewHolder> {
    public IntegralGoodsDescImageAdapter(List<IntegralGoodsDescEntity.GoodsDesc.FileList> data) {
        super(R.layout.adapter_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           IntegralGoodsDescEntity.GoodsDesc.FileList item) {
        ImageView imgView = helper.getView(R.id.imgV_photo);

        // scale the image height to the screen width, keeping its aspect ratio
        double ratio = item.getWidth()/ item.getHeight();
        // The guard skips resizing when width is 0 or the sizes are negative, and when both are 0,
        // because the NaN ratio fails the comparison. For example, 750 by 1500 on a 1080-pixel
        // screen gives a ratio of 0.5 and a height of 2160.
        if (ratio > 0) {
            ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
            layoutParams.height = (int) (ScreenUtils.getScreenWidth(mContext) / ratio);
        }
        // The placeholder shows until the load finishes, so each row has an image even before it
        // arrives.
        Picasso.get()
                .load(item.getFileUrl())
                .placeholder(R.mipmap.ico_default_blank)
                .into(imgView);
    }
}
