/*
 * Shows one review's photos as rounded thumbnails, loading each from its fileUrl. The constructor
 * computes the cell height once from the screen width, and each bound cell's height is set to it.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.allready;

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

/**
 * 已评价的图片内容
 * 已评价
 */
public class AllReadyEvaluatePicAdapter extends BaseQuickAdapter<AllReadyEvaluateEntity.Assessment.FileVoList, BaseViewHolder> {
    int width = 0;

    public AllReadyEvaluatePicAdapter(List<AllReadyEvaluateEntity.Assessment.FileVoList> list, Context mContext) {
        super(R.layout.adapter_allready_evaluate_pic, list);
        this.mContext = mContext;
        // A third of the screen width less 46 dp. A 1080 px screen at density 3 gives (1080 − 138)
        // / 3 = 314 px, and integer division drops any remainder.
        width = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 46.0F)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllReadyEvaluateEntity.Assessment.FileVoList item) {
        // Sets only the height here; the cell's width is left to the layout and the grid.
        holder.getConvertView().getLayoutParams().height = width;
        ImageView imgV_photo = holder.getView(R.id.imgV_photo);
        XImage.loadRoundImage(5, imgV_photo, item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
    }
}
