/*
 * Shows the review's photos as rounded, square grid cells. The constructor computes one cell size
 * from the screen width, and convert applies it to each item's image view, so every cell has the
 * same height whatever the photo's own size.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.desc;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 评论详情的图片Adapter
 */

public class EvaluateDescPicAdapter extends BaseQuickAdapter<EvaluateDescEntity.Data.Assessment.FileVoList, BaseViewHolder> {
    /**
     * Cell height in pixels, fixed at construction; it goes stale if the screen width changes
     * later.
     */
    int height;

    public EvaluateDescPicAdapter(List<EvaluateDescEntity.Data.Assessment.FileVoList> data, Context mContext) {
        super(R.layout.adapter_image, data);
        this.mContext = mContext;
        // Subtracts 19dp of padding on each side; on a 1080px screen at density 3 that is
        // 1080-114=966, and 966/4 gives 241 after integer division.
        int width = ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 38.0F);//墙壁距离19*2
        height = width / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDescEntity.Data.Assessment.FileVoList item) {
        //设置每一项的上外边距
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
        // The 10dp top margin is set again on each bind, because recycled views keep their old
        // params.
        layoutParams.setMargins(0, SizeUtils.dp2px(mContext, 10.0F), 0, 0);

        //item高度为一列的宽度
        ImageView imageView = helper.getView(R.id.imgV_photo);
        // Setting the height to one column's width makes each cell square.
        imageView.getLayoutParams().height = height;
        XImage.loadRoundImage(4, imageView, item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
    }
}
