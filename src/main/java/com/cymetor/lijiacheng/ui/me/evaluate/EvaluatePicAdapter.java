/*
 * Shows review pictures as rounded tiles sized for four per row, with the tile height computed
 * once per adapter from the screen width.
 */
package com.cymetor.lijiacheng.ui.me.evaluate;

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

public class EvaluatePicAdapter extends BaseQuickAdapter<EvaluateEntity.FileVoList, BaseViewHolder> {
    int height;

    public EvaluatePicAdapter(List<EvaluateEntity.FileVoList> evaluateEntities, Context mContext) {
        super(R.layout.adapter_image, evaluateEntities);
        this.mContext = mContext;
        // The height is a quarter of the screen width less 38 dp: on a 1080 px screen where 38 dp
        // is 114 px, (1080 - 114) / 4 = 241 px.
        height= (ScreenUtils.getScreenWidth(mContext)- SizeUtils.dp2px(mContext,38))/4;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateEntity.FileVoList item) {
        ImageView photoImageView = helper.getView(R.id.imgV_photo);
        // The height is set on the tile's layout params at every bind, before the image loads.
        photoImageView.getLayoutParams().height = height;
        XImage.loadRoundImage(4,photoImageView, item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
    }
}
