/*
 * Builds tags from a TagAdapter and handles every tap in the layout itself. setAdapter replaces
 * the children with adapter views whose click listeners report their adapter position to
 * onTagClickListener. onInterceptTouchEvent keeps the whole gesture, and onTouchEvent, on release,
 * finds the visible child under the finger and calls performClick on it, which runs that listener.
 */
package com.cymetor.lijiacheng.custom.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cymetor.lijiacheng.custom.adapter.TagAdapter;

/**
 * Flow layout whose tags come from a TagAdapter. The layout takes every touch itself and clicks the
 * tag under the finger, so tags a caller disabled still reach the OnTagClickListener.
 */
public class TagFlowLayout extends LimitRowFlowLayout {

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces all tags with the adapter's current items.
     */
    public <T> void setAdapter(TagAdapter<T> adapter) {
        adapter.attachTo(this);
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            // Each tag keeps its own adapter index, captured at build time.
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes every event away from the children, so tags never handle touches
        // themselves.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release point is tested, so pressing one tag and lifting on another clicks the
        // second.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect hit = new Rect();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Tags collapsed past maxLine have an empty frame, which contains no point, so
                // they are never hit.
                child.getHitRect(hit);
                if (child.getVisibility() == VISIBLE && hit.contains((int) event.getX(), (int) event.getY())) {
                    child.performClick();
                    break;
                }
            }
        }
        // Returning true keeps this layout receiving the gesture through to ACTION_UP.
        return true;
    }

    public interface OnTagClickListener {
        /**
         * setAdapter's listener ignores the returned boolean.
         */
        boolean onTagClick(View view, int position, LimitRowFlowLayout parent);
    }
}
