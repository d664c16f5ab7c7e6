/*
 * Binds SettingActivity's views. It fills tv_cacheSize and attaches debouncing click listeners to
 * the eight menu rows, each passing the clicked view to onViewClicked, which tells them apart by
 * id. Each row view is kept in its own field so unbind can detach its listener. unbind works once:
 * it nulls the target, the cache label and each stored view, and a second call throws
 * IllegalStateException.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;
    /**
     * One field per clickable row, in the order they are bound below; none of these views is
     * stored in the activity.
     */
    private View view7f090189;
    private View view7f0903f3;
    private View view7f090314;
    private View view7f090302;
    private View view7f090350;
    private View view7f090332;
    private View view7f090401;
    private View view7f090404;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set or the
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both looks up and casts, throwing if the id is missing or the
        // view is not a TextView.
        target.tv_cacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cacheSize, "field 'tv_cacheSize'", TextView.class);
        // The row is bound for clicks only; the description string names just the method because
        // there is no matching activity field.
        view = Utils.findRequiredView(source, R.id.ll_clearCache, "method 'onViewClicked'");
        view7f090189 = view;
        // Every row shares one handler, and the debounce drops a second tap that comes right after
        // the first, so a dialog or screen is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yjfk, "method 'onViewClicked'");
        view7f0903f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cjwt, "method 'onViewClicked'");
        view7f090314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bbsm, "method 'onViewClicked'");
        view7f090302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gywm, "method 'onViewClicked'");
        view7f090350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        view7f090332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhuXiao, "method 'onViewClicked'");
        view7f090401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zzgs, "method 'onViewClicked'");
        view7f090404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of running the cleanup
        // again.
        this.target = null;

        // tv_cacheSize is the only view written into the activity, so it is the only activity
        // field cleared.
        target.tv_cacheSize = null;

        // Detaching each listener drops the anonymous listener's captured reference to the
        // activity, which the view would otherwise keep.
        view7f090189.setOnClickListener(null);
        view7f090189 = null;
        view7f0903f3.setOnClickListener(null);
        view7f0903f3 = null;
        view7f090314.setOnClickListener(null);
        view7f090314 = null;
        view7f090302.setOnClickListener(null);
        view7f090302 = null;
        view7f090350.setOnClickListener(null);
        view7f090350 = null;
        view7f090332.setOnClickListener(null);
        view7f090332 = null;
        view7f090401.setOnClickListener(null);
        view7f090401 = null;
        view7f090404.setOnClickListener(null);
        view7f090404 = null;
    }
}
