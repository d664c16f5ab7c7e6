package com.cymetor.lijiacheng.custom.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for the card banner. BannerScaleHelper reports through dispatchOnPageSelected the
 * card the list settled on, which reaches the listener if one is set.
 */
public class BannerRecyclerView extends RecyclerView {

    private OnPageSelectedListener onPageSelectedListener;

    public BannerRecyclerView(Context context) {
        super(context);
    }

    public BannerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        this.onPageSelectedListener = onPageSelectedListener;
    }

    public void dispatchOnPageSelected(int position) {
        if (onPageSelectedListener != null) {
            onPageSelectedListener.onPageSelected(position);
        }
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
