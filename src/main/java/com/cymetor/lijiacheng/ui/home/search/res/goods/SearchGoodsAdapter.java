/*
 * Binds each product search result into a grid cell. The constructor computes one shared image
 * height from the screen width, and convert fills the image, title and price for every recycled
 * holder.
 */
package com.cymetor.lijiacheng.ui.home.search.res.goods;

import android.content.Context;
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

public class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsEntity.Goods, BaseViewHolder> {
    /**
     * Pixel height given to every product image, computed once so each cell gets the same value.
     */
    int height;

    public SearchGoodsAdapter(List<SearchGoodsEntity.Goods> data,Context mContext) {
        super(R.layout.adapter_goods, data);
        this.mContext = mContext;
        // Half of the screen width left after 36dp: on a 1080px screen at density 3, (1080 - 108)
        // / 2 = 486px.
        height = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 36)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsEntity.Goods item) {
        ImageView imgV = helper.getView(R.id.imgV_photo);
        imgV.getLayoutParams().height = height;
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_buyNum = helper.getView(R.id.tv_buyNum);

        XImage.loadRoundImage(5,imgV, item.getImageTitle(), RoundedCornersTransformation.CornerType.TOP);
        tv_title.setText(item.getProductName());
        tv_price.setText("¥" + item.getProductPrice());
        // Cleared on each bind so a recycled holder shows no leftover text.
        tv_buyNum.setText("");
    }
}
