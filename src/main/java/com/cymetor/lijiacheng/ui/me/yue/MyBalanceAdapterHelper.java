/*
 * Sizes and spaces the cards of a horizontal strip. onCreateViewHolder sets each card's width from
 * the screen width, and onBindViewHolder gives every card side padding plus an extra outer margin
 * at the first and last positions, so neighbouring cards show at the edges. Both sizes are static
 * fields, so the setters change them for every instance.
 */
package com.cymetor.lijiacheng.ui.me.yue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

/**
 * @description 轮播图相关样式参数类
 */
public class MyBalanceAdapterHelper {

    public static int sPagePadding = 10;//卡片的padding, 卡片间的距离等于2倍的sPagePadding
    public static int sShowLeftCardWidth = 20;//左边卡片显示的大小

    public void onCreateViewHolder(Context context, View itemView){
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The width leaves 2 × (10 + 20) = 60 dp for the side gaps; if dp2px gives 180 for that on
        // a 1080 px screen, the card is 900 px wide.
        lp.width = ScreenUtils.getScreenWidth(context) - SizeUtils
                .dp2px(itemView.getContext(), 2 * (sPagePadding + sShowLeftCardWidth));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount){
        int padding = SizeUtils.dp2px(itemView.getContext(), sPagePadding);
        itemView.setPadding(padding, 0, padding, 0);

        // Only the first and last positions get an outer margin of padding plus
        // sShowLeftCardWidth; all others get 0, so a recycled view loses any margin it had before.
        int leftMarin = position == 0 ? padding + SizeUtils
                .dp2px(itemView.getContext(), sShowLeftCardWidth) : 0;
        int rightMarin = position == itemCount -1 ? padding + SizeUtils
                .dp2px(itemView.getContext(), sShowLeftCardWidth) : 0;
        setViewMargin(itemView, leftMarin, 0, rightMarin, 0);
    }

    private void setViewMargin(View view, int left, int top, int right, int bottom){
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Layout params are set again only when some margin differs, which avoids a new layout
        // request on every bind.
        if (lp.leftMargin != left || lp.topMargin != top || lp.rightMargin != right || lp.bottomMargin != bottom) {
            lp.setMargins(left, top, right, bottom);
            view.setLayoutParams(lp);
        }
    }

    public void setPagePadding(int padding){
        sPagePadding = padding;
    }

    public void setShowLeftCardWidth(int width){
        sShowLeftCardWidth = width;
    }
}
