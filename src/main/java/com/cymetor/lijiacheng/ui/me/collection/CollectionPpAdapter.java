/*
 * Binds each collected brand to one list row. The constructor fixes a single row height from the
 * screen width, and convert applies that height, sets the margins, and fills the row's text,
 * rating and images from a CollectionEntity.Pp. The brand name and both images come through
 * getProductBrand and its file objects, each checked for null before use. The rating, the counts
 * and the favorable rate are read straight from the item.
 */
package com.cymetor.lijiacheng.ui.me.collection;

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

public class CollectionPpAdapter extends BaseQuickAdapter<CollectionEntity.Pp, BaseViewHolder> {
    int height;

    public CollectionPpAdapter(List<CollectionEntity.Pp> data, Context context) {
        super(R.layout.adapter_collection_pp, data);
        // mContext is what convert later uses for the dp-to-pixel conversions of the margins.
        this.mContext = context;
        // This is the width left after 26dp of horizontal space, times 0.4556. For example, a
        // 1080px screen at density 3 gives (1080 - 78) * 0.4556 = 456.5, cast down to 456px, and
        // every row shares that height.
        height = (int) ((ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(context, 26)) * 0.4556);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionEntity.Pp item) {
        // Rows are recycled, so height and margins are set on every bind rather than once. Every
        // row ends up with 13dp side margins, 10dp on top and none at the bottom.
        helper.getConvertView().getLayoutParams().height = height;
        if (helper.getLayoutPosition() == getData().size() - 1) {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(
                    SizeUtils.dp2px(mContext, 13),
                    SizeUtils.dp2px(mContext, 10),
                    SizeUtils.dp2px(mContext, 13),
                    0);
        } else {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(
                    SizeUtils.dp2px(mContext, 13),
                    SizeUtils.dp2px(mContext, 10),
                    SizeUtils.dp2px(mContext, 13),
                    0);
        }

        ImageView backGround = helper.getView(R.id.imgV_backGround);
        ImageView avatar = helper.getView(R.id.imgV_avatar);
        TextView name = helper.getView(R.id.tv_name);
        MyRatingBar ratingBar = helper.getView(R.id.ratingBar);
        TextView fansNumber = helper.getView(R.id.tv_fansNumber);
        TextView haoping = helper.getView(R.id.tv_haoPing);
        TextView goodsNum = helper.getView(R.id.tv_goodsNum);

        haoping.setText("好评率:" + item.getFavorable() + "%");
        // Name and images come from the brand. They are cleared when it or a file is missing, so a
        // recycled row does not keep its earlier values in these views.
        ratingBar.setSelectedNumber(item.getGrade());
        name.setText("");
        backGround.setImageDrawable(null);
        avatar.setImageDrawable(null);
        if (item.getProductBrand() != null) {
            name.setText(item.getProductBrand().getBrandName());
            if (item.getProductBrand().getBackgroundFile() != null) {
                XImage.loadRoundImage(10, backGround, item.getProductBrand().getBackgroundFile().getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
            }
            if (item.getProductBrand().getIconFile() != null) {
                XImage.loadAvatar(avatar, item.getProductBrand().getIconFile().getFileUrl());
            }
        }
        goodsNum.setText(item.getProductCount());
        fansNumber.setText("粉丝" + item.getCollectCount());
    }
}
