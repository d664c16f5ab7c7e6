/*
 * Puts a centred progress bar in a padded frame and switches it from the refresh layout's state
 * callbacks, so it shows while refreshing and stays hidden in every other state.
 */
package com.cymetor.lijiacheng.custom.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Refresh header of every list in the app: a round spinner shown while the list refreshes.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar progressBar;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 36 dp in pixels; at density 3 that is 108 px, with 36 px of padding above and below from
        // size / 3.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        int padding = size / 3;
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        // Starts hidden; onStateChanged is the only place that shows it.
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // Any state other than Refreshing hides the spinner again.
        progressBar.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
    }
}
