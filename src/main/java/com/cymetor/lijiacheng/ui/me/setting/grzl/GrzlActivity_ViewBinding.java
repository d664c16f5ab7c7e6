/*
 * Connects GrzlActivity's six profile rows to its onViewClicked handler, and later removes that
 * connection. The constructor finds each row under the given root view, keeps it in a field, and
 * sets a debounced listener that passes the clicked view to the activity. unbind removes the
 * listeners and clears the references, so the views stop holding the activity. unbind may run only
 * once.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class GrzlActivity_ViewBinding implements Unbinder {
    private GrzlActivity target;

    private View viewTvGrxx;
    private View viewTvRzxx;
    private View viewTvZfmm;
    private View viewTvXgsj;
    private View viewTvBddsfzh;
    private View viewTvShdz;

    /**
     * Uses the window's decor view as the search root, so every row id must exist in the
     * activity's content layout.
     */
    public GrzlActivity_ViewBinding(GrzlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GrzlActivity_ViewBinding(final GrzlActivity target, View source) {
        this.target = target;

        View view;
        // If the row is missing, findRequiredView throws an IllegalStateException that names the
        // id and this description. A layout without any of the six ids therefore fails when
        // binding, not when a row is clicked.
        view = Utils.findRequiredView(source, R.id.tv_grxx, "method 'onViewClicked'");
        viewTvGrxx = view;
        // DebouncingOnClickListener ignores a tap that arrives before the main thread has handled
        // the previous one, across all bound views, so a quick double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rzxx, "method 'onViewClicked'");
        viewTvRzxx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zfmm, "method 'onViewClicked'");
        viewTvZfmm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xgsj, "method 'onViewClicked'");
        viewTvXgsj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bddsfzh, "method 'onViewClicked'");
        viewTvBddsfzh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shdz, "method 'onViewClicked'");
        viewTvShdz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call to unbind fails here, because target is set to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener releases the anonymous listener that captured the activity, and
        // setting the field to null releases the view.
        viewTvGrxx.setOnClickListener(null);
        viewTvGrxx = null;
        viewTvRzxx.setOnClickListener(null);
        viewTvRzxx = null;
        viewTvZfmm.setOnClickListener(null);
        viewTvZfmm = null;
        viewTvXgsj.setOnClickListener(null);
        viewTvXgsj = null;
        viewTvBddsfzh.setOnClickListener(null);
        viewTvBddsfzh = null;
        viewTvShdz.setOnClickListener(null);
        viewTvShdz = null;
    }
}
