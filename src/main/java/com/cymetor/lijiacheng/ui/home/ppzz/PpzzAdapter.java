/*
 * Binds brand entries into fixed-height cards in a vertical list. The card height and side margin
 * are worked out once in the constructor from the screen width. convert then applies them to each
 * row and picks the vertical margins by position. It also fills in the brand background, avatar
 * and name, the fan count, goods count, favorable rate and star rating.
 */
package com.cymetor.lijiacheng.ui.home.ppzz;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.views.MyRatingBar;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PpzzAdapter extends BaseQuickAdapter<HomeEntity.PpzzsEntity, BaseViewHolder> {
    public PpzzAdapter(@Nullable List<HomeEntity.PpzzsEntity> data, Context context) {
        super(R.layout.adapter_collection_pp, data);
        mContext = context;

        // Height is 0.4514 of (screen width - 26 dp). For example, a width of 1080 px at density 1
        // gives 1054 * 0.4514, truncated to 475.
        height = (int) ((ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(context, 26)) * 0.4514);
        // 13 dp on each side is the 26 dp taken off the screen width above, so the height is
        // 0.4514 of the card's own width.
        horizalMargin = SizeUtils.dp2px(context, 13);

    }

    /**
     * Both fields are set only in the constructor and reused for every row.
     */
    int height;
    int horizalMargin;

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.PpzzsEntity item) {
        // The height is written into the row's existing layout params on every bind.
        helper.getConvertView().getLayoutParams().height = height;
        // Cards are spaced 11 dp apart, with another 11 dp under the last one, and the first card
        // has no top margin. With a single item, position 0 takes this branch, so that card gets
        // no bottom margin.
        if (helper.getLayoutPosition() == 0) {
            RecyclerView.LayoutParams par = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            par.setMargins(horizalMargin, 0, horizalMargin, 0);
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            RecyclerView.LayoutParams par = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            par.setMargins(horizalMargin, SizeUtils.dp2px(mContext, 11), horizalMargin, SizeUtils.dp2px(mContext, 11));
        } else {
            RecyclerView.LayoutParams par = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            par.setMargins(horizalMargin, SizeUtils.dp2px(mContext, 11), horizalMargin, 0);
        }
        ImageView imageView = helper.getView(R.id.imgV_backGround);
        ImageView avatar = helper.getView(R.id.imgV_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        MyRatingBar stars = helper.getView(R.id.ratingBar);
        TextView tvFansNumber = helper.getView(R.id.tv_fansNumber);
        TextView tvHaoping = helper.getView(R.id.tv_haoPing);
        TextView tvGoodsNum = helper.getView(R.id.tv_goodsNum);

        // Background, avatar and name are cleared first, so a row without a brand or a file does
        // not keep the values of a recycled row.
        tvName.setText("");
        imageView.setImageDrawable(null);
        avatar.setImageDrawable(null);
        if (item.getProductBrand() != null) {
            if (item.getProductBrand().getBackgroundFile() != null) {
                XImage.loadRoundImage(10, imageView, item.getProductBrand().getBackgroundFile().getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
            }
            if (item.getProductBrand().getIconFile() != null) {
                XImage.loadAvatar(avatar, item.getProductBrand().getIconFile().getFileUrl());
            }
            tvName.setText(item.getProductBrand().getBrandName());
        }
        // The counts and the rating are set outside the brand check, so they are refreshed for
        // every row.
        tvFansNumber.setText("粉丝" + item.getCollectCount());
        tvGoodsNum.setText(item.getProductCount());
        // A favorable value of 98 shows as 好评率:98%.
        tvHaoping.setText("好评率:" + item.getFavorable() + "%");
        stars.setSelectedNumber(item.getGrade());
    }
}
