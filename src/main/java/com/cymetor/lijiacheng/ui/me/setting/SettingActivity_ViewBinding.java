/*
 * Connects SettingActivity to its layout by finding the cache-size label and eight clickable views
 * by id. It assigns the label to the activity's tv_cacheSize and gives every clickable view a
 * listener that forwards to onViewClicked. Each clickable view is also kept in a field so unbind
 * can detach its listener and drop the reference. The label needs no listener and is only cleared
 * on the activity. Binding must run before onViewClicked or initViews touch these views.
 */
package com.cymetor.lijiacheng.ui.me.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View clearCacheView;

    private View yjfkView;

    private View cjwtView;

    private View bbsmView;

    private View gywmView;

    private View exitView;

    private View zhuXiaoView;

    private View zzgsView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches the window's decor view when no other root is given.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and the TextView type check happen together, so a missing or mistyped view fails
        // here before any listener is attached.
        target.tv_cacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cacheSize, "field 'tv_cacheSize'", TextView.class);
        // Unlike tv_cacheSize, the clickable views are kept only as View in this class, since the
        // activity holds no field for them.
        view = Utils.findRequiredView(source, R.id.ll_clearCache, "method 'onViewClicked'");
        clearCacheView = view;
        // The debouncing listener filters rapid repeated taps, and onViewClicked then switches on
        // the view id, so all eight listeners share one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yjfk, "method 'onViewClicked'");
        yjfkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cjwt, "method 'onViewClicked'");
        cjwtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bbsm, "method 'onViewClicked'");
        bbsmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gywm, "method 'onViewClicked'");
        gywmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A tap on tv_zhuXiao shows the cancellation dialog, which SettingActivity builds in
        // initViews right after binding, so the dialog exists before any tap arrives.
        view = Utils.findRequiredView(source, R.id.tv_zhuXiao, "method 'onViewClicked'");
        zhuXiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zzgs, "method 'onViewClicked'");
        zzgsView = view;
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
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's field and every listener leaves no view holding a path back to
        // the activity.
        target.tv_cacheSize = null;

        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        yjfkView.setOnClickListener(null);
        yjfkView = null;
        cjwtView.setOnClickListener(null);
        cjwtView = null;
        bbsmView.setOnClickListener(null);
        bbsmView = null;
        gywmView.setOnClickListener(null);
        gywmView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        zhuXiaoView.setOnClickListener(null);
        zhuXiaoView = null;
        zzgsView.setOnClickListener(null);
        zzgsView = null;
    }
}
