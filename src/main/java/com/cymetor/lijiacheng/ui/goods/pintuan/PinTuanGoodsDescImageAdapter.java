/*
 * Binds each ProductFiles entry to an ImageView from adapter_image. It sets the view's height to
 * the screen width divided by the image's width-to-height ratio, then loads fileUrl with Picasso
 * and shows a placeholder while it loads.
 */
package com.cymetor.lijiacheng.ui.goods.pintuan;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;

import java.util.List;

public class PinTuanGoodsDescImageAdapter extends BaseQuickAdapter<PinTuanGoodsDescEntity.GoodsDesc.ProductFiles, BaseViewHolder> {
    public PinTuanGoodsDescImageAdapter(List<PinTuanGoodsDescEntity.GoodsDesc.ProductFiles> fileDetailList) {
        super(R.layout.adapter_image, fileDetailList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinTuanGoodsDescEntity.GoodsDesc.ProductFiles item) {
        final ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        double aspectRatio = item.getWidth() / item.getHeight();
        final ViewGroup.LayoutParams lp = imgV_photo.getLayoutParams();
        // The layout's original height is stored once in the view's tag, keyed by imgV_photo.
        // Recycled views keep the height set for an earlier item, and later rows that have no
        // usable ratio restore this value.
        Object layoutHeight = imgV_photo.getTag(R.id.imgV_photo);
        if (layoutHeight == null) {
            layoutHeight = lp.height;
            imgV_photo.setTag(R.id.imgV_photo, layoutHeight);
        }
        // For example, width 750 and height 1000 give a ratio of 0.75, so on a 1080-wide screen
        // the height becomes 1440. When both sizes are 0.0 the ratio is NaN, which fails this
        // test.
        if (aspectRatio > 0) {
            final int width = ScreenUtils.getScreenWidth(mContext);
            lp.height = (int) (width / aspectRatio);
        } else {
            lp.height = (Integer) layoutHeight;
        }
        Picasso.get().load(item.getFileUrl()).placeholder(R.mipmap.ico_default_blank).into(imgV_photo);
    }
}
