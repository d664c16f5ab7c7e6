/*
 * Binds each ZtlbEntity to one image row. The constructor works out a single row height and side
 * margin from the screen width. convert applies both to every recycled ImageView and then loads
 * the entity's file URL with 10-radius rounded corners. Vertical gaps depend on the row's layout
 * position.
 */
package com.cymetor.lijiacheng.ui.home.ztlb;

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

public class ZtlbAdapter extends BaseQuickAdapter<ZtlbEntity, BaseViewHolder> {
    public ZtlbAdapter(List<ZtlbEntity> data, Context mContext) {
        super(R.layout.adapter_image, data);
        this.mContext = mContext;
        // Height is 0.3782 of (screen width - 26 dp). For example, a 1080 px screen at density 1
        // gives 1054 * 0.3782 = 398 px after truncation.
        double width = ScreenUtils.getScreenWidth(mContext)-2*SizeUtils.dp2px(mContext,13);
        height = (int) (width * 0.3782);
        horizalMargin = SizeUtils.dp2px(mContext,13);
    }

    /**
     * Shared by every row and computed once in the constructor.
     */
    int height;
    int horizalMargin;

    @Override
    protected void convert(BaseViewHolder helper, ZtlbEntity item) {
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        // Set on each bind because a recycled view keeps the layout params the previous row gave
        // it.
        imgV_photo.getLayoutParams().height = height;
        // The first row gets no top gap and the last gets 11 dp above and below, while middle rows
        // get 11 dp above only. A one-item list takes this first branch, so its single row has no
        // bottom gap.
        if (helper.getLayoutPosition() == 0) {
            ((RecyclerView.LayoutParams)imgV_photo.getLayoutParams()).setMargins(horizalMargin, 0, horizalMargin, 0);
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            ((RecyclerView.LayoutParams)imgV_photo.getLayoutParams()).setMargins(horizalMargin, SizeUtils.dp2px(mContext,11), horizalMargin, SizeUtils.dp2px(mContext,11));
        } else {
            ((RecyclerView.LayoutParams)imgV_photo.getLayoutParams()).setMargins(horizalMargin, SizeUtils.dp2px(mContext,11), horizalMargin, 0);
        }

        XImage.loadRoundImage(10,imgV_photo,item.getFileUrl(),RoundedCornersTransformation.CornerType.ALL);
    }
}
