package com.cymetor.lijiacheng.custom.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for the card banner. BannerScaleHelper reports through dispatchOnPageSelected the
 * card the list settled on; nothing on this screen follows it.
 */
public class BannerRecyclerView extends RecyclerView {

    public BannerRecyclerView(Context context) {
        super(context);
    }

    public BannerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void dispatchOnPageSelected(int position) {
    }
}
