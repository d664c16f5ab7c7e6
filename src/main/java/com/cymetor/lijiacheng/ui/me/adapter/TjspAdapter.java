/*
 * Binds recommended-product items to a two-column grid cell layout, showing each product's name,
 * description, rounded image, member price, struck-through original price and an optional
 * deduction label. The constructor works out one column width from the screen width, and convert
 * uses it as the image height for every cell.
 */
package com.cymetor.lijiacheng.ui.me.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TjspAdapter extends BaseQuickAdapter<HomeEntity.TjspEntity, BaseViewHolder> {
    /**
     * Pixel width of one column: screen width minus 36dp, halved; e.g. a 1080px screen at density
     * 3 gives (1080 - 108) / 2 = 486.
     */
    int width;
    public TjspAdapter(List<HomeEntity.TjspEntity> data , Context mContext) {
        super(R.layout.adapter_me_tjsp, data);
        this.mContext = mContext;
        width = (ScreenUtils.getScreenWidth(mContext)- SizeUtils.dp2px(mContext , 36))/2;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.TjspEntity item) {
        if (item!=null){
            ImageView imageView = helper.getView(R.id.imageView);
            // Only the height is changed here, so each image is as tall as one computed column is
            // wide.
            imageView.getLayoutParams().height = width ;
            TextView tv_goodsName = (TextView) helper.getView(R.id.tv_goodsName);
            TextView tv_goodsDesc = (TextView) helper.getView(R.id.tv_goodsDesc);
            TextView tv_price = (TextView) helper.getView(R.id.tv_price);
            TextView tv_unVipPrice = (TextView) helper.getView(R.id.tv_unVipPrice);
            TextView tv_liJin = (TextView) helper.getView(R.id.tv_liJin);

            tv_goodsName.setText(item.getProductName());
            tv_price.setText("¥"+ DoubleCaculateUtils.replace(item.getProductPrice()));
            tv_unVipPrice.setText("¥"+DoubleCaculateUtils.replace(item.getProductOriginal()));

            XImage.loadRoundImage(5,imageView,item.getImageUrl(), RoundedCornersTransformation.CornerType.ALL);
            tv_goodsDesc.setText(item.getTitle());
            // Recycled holders keep their old visibility, so both branches must set it: the label
            // shows only for a non-null, non-empty value and is hidden with GONE otherwise.
            if (item.getGoldBtut()!=null&&!item.getGoldBtut().isEmpty()){
                tv_liJin.setVisibility(View.VISIBLE);
                tv_liJin.setText("股东享鲤金抵扣"+item.getGoldBtut()+"元");
            }else {
                tv_liJin.setVisibility(View.GONE);
            }

            tv_unVipPrice.getPaint().setAntiAlias(true);//抗锯齿
            tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        }
    }
}
