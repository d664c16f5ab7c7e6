// Stand-in for FlycoDialog (com.flyco.dialog), not served by any registry: a small dialog showing
// the given view inside a rounded, coloured bubble.
package com.flyco.dialog.widget.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Centred dialog that shows the wrapped view inside a rounded bubble, detaching the view from any
 * current parent first.
 */
public class BubblePopup extends BaseDialog<BubblePopup> {
    private final View mWrappedView;
    private int mBubbleColor = 0xbb000000;
    private float mCornerRadius = 5;

    public BubblePopup(Context context, View wrappedView) {
        super(context);
        mWrappedView = wrappedView;
    }

    public BubblePopup bubbleColor(int color) {
        mBubbleColor = color;
        return this;
    }

    /** Corner radius in dp. */
    public BubblePopup cornerRadius(float dp) {
        mCornerRadius = dp;
        return this;
    }

    @Override
    public View onCreateView() {
        FrameLayout bubble = new FrameLayout(mContext);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(mBubbleColor);
        bg.setCornerRadius(mCornerRadius * mContext.getResources().getDisplayMetrics().density);
        bubble.setBackground(bg);
        if (mWrappedView.getParent() != null) ((ViewGroup) mWrappedView.getParent()).removeView(mWrappedView);
        bubble.addView(mWrappedView);
        return bubble;
    }

    @Override
    public void setUiBeforShow() {
    }
}
