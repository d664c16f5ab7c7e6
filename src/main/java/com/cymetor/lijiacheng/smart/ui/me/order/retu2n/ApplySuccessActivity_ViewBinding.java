/*
 * Connects ApplySuccessActivity's views to its code. The constructor looks up three required views
 * in the given root and stores tv_right into the activity. It routes clicks on all three to
 * onViewClicked through debouncing listeners. unbind undoes this once, clearing the activity field
 * and each listener; a second call throws.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.retu2n;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
    private ApplySuccessActivity target;
    /**
     * The three view fields keep the clickable views so unbind can detach their listeners later.
     */
    private View view7f0903a6;
    private View view7f090372;
    private View view7f09033f;

    public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        view7f0903a6 = view;
        // The debouncing listener drops a click that comes right after another, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lookOrder, "method 'onViewClicked'");
        view7f090372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goHome, "method 'onViewClicked'");
        view7f09033f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplySuccessActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of nulling already-cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_right = null;

        // Detaching the listener drops its captured reference to the activity.
        view7f0903a6.setOnClickListener(null);
        view7f0903a6 = null;
        view7f090372.setOnClickListener(null);
        view7f090372 = null;
        view7f09033f.setOnClickListener(null);
        view7f09033f = null;
    }
}
