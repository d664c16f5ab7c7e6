/*
 * Binds each goods entry to one row of the shop list: a rounded picture, the name, the title, the
 * score price and a struck-through original price. The constructor stores the context, and convert
 * uses it for dp-to-pixel margin conversion. Convert also sets row margins, giving the last row
 * extra bottom space.
 */
package com.cymetor.lijiacheng.smart.ui.shop;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopAdapter extends BaseQuickAdapter<ShopEntity.Goods, BaseViewHolder> {

    public ShopAdapter(List<ShopEntity.Goods> data,Context mContext) {
        super(R.layout.adapter_shop, data);
        // mContext is set here because convert needs it for dp2px before anything else would
        // supply it.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopEntity.Goods item) {

        // Margins are set on both branches because row holders are recycled. Without the else
        // branch, a holder that once showed the last row would keep its 50dp bottom margin
        // elsewhere. In a list of 8 items, only position 7 gets the 50dp margin.
        if(helper.getLayoutPosition() == (getData().size() - 1) ) {
            ((RecyclerView.LayoutParams)helper.getConvertView().getLayoutParams()).setMargins(
                    SizeUtils.dp2px(mContext,13), SizeUtils.dp2px(mContext,10),
                    SizeUtils.dp2px(mContext,13), SizeUtils.dp2px(mContext,50));

        }else{
            ((RecyclerView.LayoutParams)helper.getConvertView().getLayoutParams()).setMargins(
                    SizeUtils.dp2px(mContext,13), SizeUtils.dp2px(mContext,10),
                    SizeUtils.dp2px(mContext,13), 0);
        }

        ImageView imgV_goodsPic = helper.getView(R.id.imgV_goodsPic);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_oldPrice = helper.getView(R.id.tv_oldPrice);

        // The picture is loaded with a corner radius of 5 on all four corners.
        XImage.loadRoundImage(5,imgV_goodsPic,item.getTitleImage(), RoundedCornersTransformation.CornerType.ALL);

        tv_goodsDesc.setText(item.getTitle());
        tv_goodsName.setText(item.getGoodName());
        // The price field shows cashScore as given, with no currency prefix, unlike the original
        // price below.
        tv_price.setText(item.getCashScore());
        tv_oldPrice.setText("¥"+item.getOriginPrice());
        tv_oldPrice.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces the whole flag set, so the final call is the one that leaves the old
        // price both anti-aliased and struck through.
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_oldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
