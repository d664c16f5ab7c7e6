/*
 * Binds each product of a topic to a card row showing its picture, name, description, price,
 * struck-through original price and purchase count. Every row gets 13 dp side margins and a 10 dp
 * top margin, and the last row also gets a 10 dp bottom margin. Margins and text are set on every
 * bind because rows are recycled and keep the previous row's state.
 */
package com.cymetor.lijiacheng.ui.home.ztlb.ztxq;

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

public class ZtxqAdapter extends BaseQuickAdapter<ZtxqEntity.ProductList, BaseViewHolder> {
    public ZtxqAdapter(List<ZtxqEntity.ProductList> data, Context mContext) {
        super(R.layout.adapter_ztxq, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, ZtxqEntity.ProductList item) {
        // Margins go on the row's root view, whose params are RecyclerView.LayoutParams because it
        // is a direct child of the list.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext, 13), SizeUtils.dp2px(mContext, 10), SizeUtils.dp2px(mContext, 13), SizeUtils.dp2px(mContext, 10));
        } else {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext, 13), SizeUtils.dp2px(mContext, 10), SizeUtils.dp2px(mContext, 13), 0);
        }
        ImageView imgV_goodsPic = helper.getView(R.id.imgV_goodsPic);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_oldPrice = helper.getView(R.id.tv_oldPrice);
        TextView tv_buyNum = helper.getView(R.id.tv_buyNum);

        XImage.loadRoundImage(5,imgV_goodsPic,item.getImageUrl(),RoundedCornersTransformation.CornerType.ALL);
        // Values are joined into strings as they come: a total of 12 shows 12 with the purchase
        // suffix, and a price of 9.9 shows ¥9.9.
        tv_buyNum.setText(item.getTotalCount() + "人已购");
        tv_goodsDesc.setText(item.getTitle());
        tv_goodsName.setText(item.getProductName());
        tv_price.setText("¥" + item.getProductPrice());
        tv_oldPrice.setText("¥" + item.getProductOriginal());

        tv_oldPrice.getPaint().setAntiAlias(true);
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // This last call replaces all paint flags with anti-aliasing plus strike-through, so the
        // original price is drawn crossed out.
        tv_oldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
