/*
 * Binds one product cell of a module's two-column grid. The image height is set from a column
 * width computed once in the constructor. Each bind fills the name, subtitle and current price,
 * strikes through the original price, and shows a shareholder deduction label only when an amount
 * is present.
 */
package com.cymetor.lijiacheng.ui.home.adapter;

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

/**
 * 首页商品组模块
 */
public class HomeModulesGoodsAdapter extends BaseQuickAdapter<HomeEntity.Modules.Product, BaseViewHolder> {

    /**
     * Column width in pixels, also used as the image height.
     */
    int width;

    public HomeModulesGoodsAdapter(List<HomeEntity.Modules.Product> data, Context mContext) {
        super(R.layout.adapter_home_modules_goods, data);
        this.mContext = mContext;
        // Example: with a 1080 px screen and dp2px(56) giving 168, (1080 - 168) / 2 = 456.
        width = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 56)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.Modules.Product item) {
        ImageView imageView = helper.getView(R.id.imageView);
        imageView.getLayoutParams().height = width;

        TextView tv_unVipPrice = helper.getView(R.id.tv_unVipPrice);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_liJin = helper.getView(R.id.tv_liJin);

        imageView.getLayoutParams().height = width;
        XImage.loadRoundImage(5, imageView, item.getImageUrl(), RoundedCornersTransformation.CornerType.ALL);
        tv_goodsName.setText(item.getProductName());
        tv_goodsDesc.setText(item.getTitle());
        tv_price.setText("¥" + DoubleCaculateUtils.replace(item.getProductPrice()));
        tv_unVipPrice.setText("¥" + DoubleCaculateUtils.replace(item.getProductOriginal()));

        // The label appears only for a non-null, non-empty amount. It is set GONE otherwise so a
        // recycled cell drops an earlier product's label.
        if(item.getGoldBtut()!=null&&!item.getGoldBtut().isEmpty()){
            tv_liJin.setVisibility(View.VISIBLE);
            tv_liJin.setText("股东享鲤金抵扣" + item.getGoldBtut() + "元");
        }else{
            tv_liJin.setVisibility(View.GONE);
        }
        tv_unVipPrice.getPaint().setAntiAlias(true);
        // setFlags replaces every flag, so this line drops anti-aliasing, and the following line
        // sets both strike-through and anti-aliasing.
        tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }
}
