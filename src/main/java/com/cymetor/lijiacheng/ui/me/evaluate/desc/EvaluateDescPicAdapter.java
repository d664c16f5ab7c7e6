/*
 * Grid adapter that shows each review photo as a rounded image. Every photo's height is a quarter
 * of the screen width left after a 38dp allowance, computed once in the constructor and applied to
 * every row in convert.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.desc;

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

public class EvaluateDescPicAdapter extends BaseQuickAdapter<EvaluateDescEntity.Data.Assessment.FileVoList, BaseViewHolder> {

    public EvaluateDescPicAdapter(List<EvaluateDescEntity.Data.Assessment.FileVoList> data, Context context) {
        super(R.layout.adapter_image, data);
        this.mContext = context;
        // Example: a 1080px wide screen where 38dp converts to 114px gives (1080 - 114) / 4 = 241
        // after integer division.
        int screenWidth = ScreenUtils.getScreenWidth(context);//屏幕总宽度
        int imageWidth = SizeUtils.dp2px(context, 38.0F);
        //每行显示4张图片,控制ImageView高度
        height = (screenWidth - imageWidth) / 4;

    }

    int height;

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDescEntity.Data.Assessment.FileVoList item) {
        // The cast relies on the item view sitting in a RecyclerView; each item gets a 10dp top
        // margin as row spacing.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
        layoutParams.setMargins(0, SizeUtils.dp2px(mContext, 10.0F), 0, 0);
        ImageView mImageView=helper.getView(R.id.imgV_photo);
        // Set on every bind, so recycled views keep the same height whatever picture they showed
        // before.
        mImageView.getLayoutParams().height=height;
        // Loads the photo URL with all four corners rounded by a radius of 4.
        XImage.loadRoundImage(4,mImageView, item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
    }
}
