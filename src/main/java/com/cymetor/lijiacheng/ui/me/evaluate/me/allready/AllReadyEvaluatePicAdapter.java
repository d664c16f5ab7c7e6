/*
 * Draws each attached picture of an evaluation into a square cell of a three-column grid, with
 * rounded corners.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.allready;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AllReadyEvaluatePicAdapter extends BaseQuickAdapter<AllReadyEvaluateEntity.Assessment.FileVoList,BaseViewHolder> {
    int width;
    public AllReadyEvaluatePicAdapter(List<AllReadyEvaluateEntity.Assessment.FileVoList> data, Context mContext) {
        super(R.layout.adapter_allready_evaluate_pic, data);
        this.mContext = mContext;
        // Cell side in pixels is the screen width minus 46 dp, split in three; on a 1080 px screen
        // at density 3, (1080 - 138) / 3 = 314.
        width = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext,46))/3;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllReadyEvaluateEntity.Assessment.FileVoList s) {
        // Giving the height the same value keeps each cell square, whatever the picture's own
        // size.
        holder.getConvertView().getLayoutParams().height  = width;
        ImageView imgV_photo = (ImageView) holder.getView(R.id.imgV_photo);
        XImage.loadRoundImage(5, imgV_photo, s.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
    }
}
