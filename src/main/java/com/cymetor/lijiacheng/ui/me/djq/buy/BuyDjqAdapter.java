/*
 * Binds each voucher to one card of the gallery that CardScaleHelper drives. The card is sized to
 * one page from the same dp constants the helper uses, and the two end cards get margins so they
 * can sit centred. The voucher image and price then fill the card.
 */
package com.cymetor.lijiacheng.ui.me.djq.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Voucher cards for the CardScaleHelper gallery: each card is one page wide (the screen width
 * less the gap and the peek of both neighbours) and shows the voucher image and its price.
 */
public class BuyDjqAdapter extends BaseQuickAdapter<BuyDjqEntity, BaseViewHolder> {

    public BuyDjqAdapter(List<BuyDjqEntity> data) {
        super(R.layout.adapter_buy_djq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyDjqEntity item) {
        View card = helper.getConvertView();
        float density = mContext.getResources().getDisplayMetrics().density;
        // With density 3, edge is round(40 × 3) = 120 px and half is 45 / 2 = 22 px, so on a 1080
        // px screen each card is 840 px wide, matching the helper's page width when the list spans
        // the screen.
        int edge = Math.round((CardScaleHelper.PAGE_PADDING + CardScaleHelper.SHOW_LEFT_CARD_WIDTH) * density);
        int half = Math.round(CardScaleHelper.PAGE_PADDING * density) / 2;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) card.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth(mContext) - 2 * edge;
        // Both margins are reset on every bind, so a recycled view moved away from an end position
        // loses its end margin.
        lp.leftMargin = helper.getLayoutPosition() == 0 ? edge : 0;
        lp.rightMargin = helper.getLayoutPosition() == getData().size() - 1 ? edge : 0;
        card.setLayoutParams(lp);
        card.setPadding(half, 0, half, 0);

        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        TextView tv_price = helper.getView(R.id.tv_price);
        XImage.loadRoundImage(10, imgV_photo, item.getImgUrl(), RoundedCornersTransformation.CornerType.ALL);
        tv_price.setText("¥" + item.getSellingPrice());
    }
}
