/*
 * Assigns YhqAcitivity's annotated fields from views found by id and sends clicks on both tab
 * views to onViewClicked. It must be built after the layout is set, because each lookup throws
 * when a required view is missing or has the wrong type. unbind clears the fields and the click
 * listeners, and it may run only once.
 */
package com.cymetor.lijiacheng.ui.me.yhq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class YhqAcitivity_ViewBinding implements Unbinder {
    private YhqAcitivity target;

    private View tvWsyView;
    private View tvYsyView;

    @UiThread
    public YhqAcitivity_ViewBinding(YhqAcitivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YhqAcitivity_ViewBinding(final YhqAcitivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_wsy, "field 'tv_wsy' and method 'onViewClicked'");
        target.tv_wsy = Utils.castView(view, R.id.tv_wsy, "field 'tv_wsy'", TextView.class);
        tvWsyView = view;
        // A debouncing listener ignores further clicks until the first has been handled, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ysy, "field 'tv_ysy' and method 'onViewClicked'");
        target.tv_ysy = Utils.castView(view, R.id.tv_ysy, "field 'tv_ysy'", TextView.class);
        tvYsyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YhqAcitivity target = this.target;
        // Nulling target first makes a second unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tv_wsy = null;
        target.tv_ysy = null;

        tvWsyView.setOnClickListener(null);
        tvWsyView = null;
        tvYsyView.setOnClickListener(null);
        tvYsyView = null;
    }
}
