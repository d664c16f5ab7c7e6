/*
 * Binds each Goods entry to a grid cell of R.layout.adapter_goods. It first sets the image height,
 * then fills the title, price, buyer count and a rounded image from the entry's Product. The
 * height is computed once in the constructor and reused for every cell.
 */
package com.cymetor.lijiacheng.ui.me.collection;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CollectionGoodsAdapter extends BaseQuickAdapter<CollectionEntity.Goods, BaseViewHolder> {
    /**
     * Pixel height shared by every cell's image.
     */
    int height;

    public CollectionGoodsAdapter(List<CollectionEntity.Goods> data, Context context) {
        super(R.layout.adapter_goods, data);
        // mContext must be set before the next line, which measures with it.
        this.mContext = context;
        // Screen width minus 36dp, halved. For example, on a 1080px-wide screen at density 3, 36dp
        // is 108px, so (1080 − 108) / 2 = 486px. Integer division drops any half pixel.
        height = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 36)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionEntity.Goods item) {
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        ViewGroup.LayoutParams layoutParams = imgV_photo.getLayoutParams();
        // Changes the existing params object in place, giving every cell the same fixed image
        // height.
        layoutParams.height = height;
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_buyNum = helper.getView(R.id.tv_buyNum);
        // Text and image are set only when products is present.
        if (item.getProducts() != null) {
            tv_title.setText(item.getProducts().getProductName());
            tv_price.setText(item.getProducts().getProductPrice());
            tv_buyNum.setText(item.getProducts().getTotalCount() + "人已购");
            // Rounds only the top corners of the image.
            XImage.loadRoundImage(5, imgV_photo, item.getProducts().getImageUrl(),
                    RoundedCornersTransformation.CornerType.TOP);
        }
    }
}
