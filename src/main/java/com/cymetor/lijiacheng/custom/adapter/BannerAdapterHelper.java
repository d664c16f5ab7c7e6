package com.cymetor.lijiacheng.custom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

/**
 * Sizes the cards of a list driven by BannerScaleHelper. Every card is one page wide: the screen
 * width less (sPagePadding + sShowLeftCardWidth) dp on each side, so sShowLeftCardWidth dp of the
 * neighbouring cards stays visible, with sPagePadding dp between two cards.
 */
public class BannerAdapterHelper {
    /**
     * Gap between two cards, in dp.
     */
    public static int sPagePadding = 10;
    /**
     * Visible part of the previous and next card, in dp.
     */
    public static int sShowLeftCardWidth = 15;

    public void onCreateViewHolder(Context context, View itemView) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(context, 2 * (sPagePadding + sShowLeftCardWidth));
        itemView.setLayoutParams(lp);
    }

    /**
     * Half the gap goes on each side of a card, as padding. The first and last cards also get the
     * outer margin they need to sit in the middle.
     */
    public void onBindViewHolder(View itemView, int position, int itemCount) {
        Context context = itemView.getContext();
        int half = SizeUtils.dp2px(context, sPagePadding) / 2;
        itemView.setPadding(half, 0, half, 0);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        int edge = SizeUtils.dp2px(context, sPagePadding + sShowLeftCardWidth);
        lp.leftMargin = position == 0 ? edge : 0;
        lp.rightMargin = position == itemCount - 1 ? edge : 0;
        itemView.setLayoutParams(lp);
    }
}
