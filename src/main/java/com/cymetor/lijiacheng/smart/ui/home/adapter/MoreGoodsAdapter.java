/*
 * Lays out home-page goods in two columns of square cards. The constructor computes one image
 * width from the screen width. convert then uses that width as each picture's height, fills the
 * name, description, cash score and original price, and strikes through the original price.
 */
package com.cymetor.lijiacheng.smart.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.smart.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MoreGoodsAdapter extends BaseQuickAdapter<HomeEntity.GoodsEntity, BaseViewHolder> {

    /**
     * 图片宽度（两列）
     */
    int width ;

    /**
     * Width is (screen width minus 36dp) split in two. For example, a 1080px screen at density 3
     * gives (1080 - 108) / 2 = 486px. It is computed once here, so it is not recomputed after a
     * rotation or resize.
     */
    public MoreGoodsAdapter(List<HomeEntity.GoodsEntity> data , Context context) {
        super(R.layout.adapter_home_moregoods_smart,data);
        this.mContext = context;

        // 宽
       width = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext,36))/2 ;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.GoodsEntity item) {
        // 绑定viewHolder
        ImageView imgV_goodsPic = helper.getView(R.id.imageView);
        // Using the column width as the height keeps each picture square, whatever the source
        // image's proportions.
        imgV_goodsPic.getLayoutParams().height = width ;
        TextView tv_unVipPrice = helper.getView(R.id.tv_unVipPrice);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_price = helper.getView(R.id.tv_price);

        imgV_goodsPic.getLayoutParams().height = width ;
        // 设置值
        XImage.loadRoundImage(5,imgV_goodsPic,item.getTitleImage(), RoundedCornersTransformation.CornerType.ALL);
        tv_goodsName.setText(item.getGoodName());
        tv_goodsDesc.setText(item.getTitle());
        // The price label shows the cash score string as given, with no currency prefix, unlike
        // the original price below.
        tv_price.setText(item.getCashScore());
        tv_unVipPrice.setText("¥"+item.getOriginPrice());


        tv_unVipPrice.getPaint().setAntiAlias(true);
        tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so both flags are passed together to keep the
        // original price struck through and anti-aliased.
        tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


    }
}
