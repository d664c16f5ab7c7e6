/*
 * Binds FileList images to adapter_image rows. Before Picasso loads each URL, it sets the row's
 * image height from the image's aspect ratio and the screen width.
 */
package com.cymetor.lijiacheng.ui.goods.normal;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity.GoodsDesc.FileList;
import com.cymetor.lijiacheng.utils.ScreenUtils;

import java.util.List;

public class GoodsDescImageAdapter extends BaseQuickAdapter<FileList, BaseViewHolder> {
    public GoodsDescImageAdapter(List<FileList> list) {
        super(R.layout.adapter_image, list);
    }
    @Override
    protected void convert( BaseViewHolder baseViewHolder, FileList fileList) {
        ImageView imgV_photo = baseViewHolder.getView(R.id.imgV_photo);
        // Example: a 750×1500 image gives rate 0.5, so on a 1080-pixel-wide screen the height
        // becomes 2160. If both sizes are 0 the rate is NaN, the check fails and the layout height
        // is left unchanged.
        double rate = fileList.getWidth()/fileList.getHeight();
        if (rate > 0) {
            ViewGroup.LayoutParams params = imgV_photo.getLayoutParams();
            params.height = (int) ((double)ScreenUtils.getScreenWidth(mContext) / rate);
        }
        // The placeholder shows until the download finishes.
        Picasso.get()
                .load(fileList.getFileUrl())
                .placeholder(R.mipmap.ico_default_blank)
                .into(imgV_photo);
    }
}
