/*
 * Renders each goods row of the package detail list. convert gives the last row a larger bottom
 * margin than the others. It then fills the image, name, description, price and a struck-through
 * original price. None of these values are read from the bound item.
 */
package com.cymetor.lijiacheng.smart.ui.home.member;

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

/**
 * 套餐详情
 */

public class MemberDescAdapter extends BaseQuickAdapter<MemberDescEntity.GoodsEntity, BaseViewHolder> {

    /**
     * The constructor passes the row layout and initial list to BaseQuickAdapter and keeps the
     * context in mContext for dp conversions.
     */
    public MemberDescAdapter(List<MemberDescEntity.GoodsEntity> data ,Context context) {
        super(R.layout.adapter_member_desc,data);
        this.mContext = context;
    }

    /**
     * Every row gets 13dp side margins and 10dp top margin. Only the row whose layout position
     * equals the last data index gets a 50dp bottom margin. With four items, position 3 gets 50dp
     * and positions 0 to 2 get 0. Both branches set all four margins, because a recycled view may
     * keep the margins of the row it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, MemberDescEntity.GoodsEntity item) {
        // 最后一项留出底部间距
        if (helper.getLayoutPosition() == getData().size() - 1) {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext,13), SizeUtils.dp2px(mContext,10), SizeUtils.dp2px(mContext,13), SizeUtils.dp2px(mContext,50));
        }else{
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext,13), SizeUtils.dp2px(mContext,10), SizeUtils.dp2px(mContext,13), 0);
        }

        // 绑定viewHolder
        ImageView imgV_goodsPic = helper.getView(R.id.imgV_goodsPic);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_oldPrice = helper.getView(R.id.tv_oldPrice);

        // One fixed image URL is used for every row.
        String picPath = "https://cdn.example/photo/goods_cover.jpg" ;
        // 设置值
        XImage.loadRoundImage(5,imgV_goodsPic,picPath,RoundedCornersTransformation.CornerType.ALL);

        // All four texts are fixed literals, so every row looks the same regardless of item.
        tv_goodsDesc.setText("商品的补充描述文字商品的补充描述文字商品的补充描述文字商品的补充描述文字");
        tv_goodsName.setText("商品名称商品名称商品名称商品名称商品名称商品名称商品名称商品名称商品名称");
        tv_price.setText("100积分+9元");
        tv_oldPrice.setText("¥10000.00");
        tv_oldPrice.getPaint().setAntiAlias(true);
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces all paint flags, so strike-through and anti-alias are passed together.
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }


}
