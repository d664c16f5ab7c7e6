/*
 * Fills each brand row of the search results with a name, a rating bar, text fields and two
 * images. Every row gets one height, worked out once from the screen width. convert runs for each
 * row as it is shown and overwrites the height and margins on the reused row view.
 */
package com.cymetor.lijiacheng.ui.home.search.res.brand;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.views.MyRatingBar;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SearchBrandAdapter extends BaseQuickAdapter<SearchBrandEntity.Brand, BaseViewHolder> {
    /**
     * Row height in pixels, fixed at construction.
     */
    int height;

    public SearchBrandAdapter(List<SearchBrandEntity.Brand> data, Context context) {
        super(R.layout.adapter_collection_pp, data);
        // convert reads mContext for dp conversion, so it must be set before any row is shown.
        this.mContext = context;
        // For example, on a 1080 px wide screen where 26dp is 78 px, 0.4556 × 1002 gives 456.5,
        // which the cast cuts to 456 px. The 26dp equals the two 13dp side margins set in convert.
        height = (int) (0.4556 * (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(context, 26)));
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBrandEntity.Brand item) {
        helper.getConvertView().getLayoutParams().height = height;
        // Both branches apply 13dp side margins, a 10dp top margin and no bottom margin, so the
        // last row is laid out like the others.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext, 13), SizeUtils.dp2px(mContext, 10)
                    , SizeUtils.dp2px(mContext, 13), 0);
        } else {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext, 13), SizeUtils.dp2px(mContext, 10)
                    , SizeUtils.dp2px(mContext, 13), 0);
        }
        ImageView imgV_backGround = helper.getView(R.id.imgV_backGround);
        ImageView imgV_avatar = helper.getView(R.id.imgV_avatar);

        TextView tv_name = helper.getView(R.id.tv_name);
        MyRatingBar ratingBar = helper.getView(R.id.ratingBar);
        TextView tv_fansNumber = helper.getView(R.id.tv_fansNumber);
        TextView tv_haoPing = helper.getView(R.id.tv_haoPing);
        TextView tv_goodsNum = helper.getView(R.id.tv_goodsNum);

        tv_name.setText(item.getBrandName());
        tv_fansNumber.setText(item.getBackgroundImage());
        tv_haoPing.setText("假数据!!");
        tv_goodsNum.setText("假数据!!");

        // The background image gets rounded corners on all four sides, with a radius argument of
        // 10.
        XImage.loadRoundImage(10, imgV_backGround, item.getBackgroundImage(), RoundedCornersTransformation.CornerType.ALL);
        XImage.loadAvatar(imgV_avatar, item.getBrandIcon());
    }
}
