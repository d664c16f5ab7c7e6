/*
 * Shows evaluation photos as rounded images. Each image's height is a quarter of the screen width
 * less 38dp, so four fit in a grid row.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class EvaluatePicAdapter extends BaseQuickAdapter<EvaluateEntity.FileVoList, BaseViewHolder> {
    int height;

    public EvaluatePicAdapter(List<EvaluateEntity.FileVoList> data, Context context) {
        super(R.layout.adapter_image, data);
        this.mContext = context;
        // On a 1080px screen at density 3 this is (1080 - 114) / 4 = 241 after integer division.
        this.height = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 38)) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateEntity.FileVoList item) {
        ImageView imgV_photo = (ImageView) helper.getView(R.id.imgV_photo);
        ViewGroup.LayoutParams params = imgV_photo.getLayoutParams();
        // Only the height is overridden on the existing layout params; the width is left as the
        // photo layout gives it.
        params.height = height;
        // Loads the photo URL with radius 4 applied to all corners.
        XImage.loadRoundImage(4, imgV_photo, item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
    }
}
