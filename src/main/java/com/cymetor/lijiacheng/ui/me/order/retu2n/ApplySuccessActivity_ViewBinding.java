/*
 * Connects ApplySuccessActivity to its layout by looking up the title-bar text view and two action
 * views. It stores tv_right on the activity and routes clicks from all three views into the
 * activity's onViewClicked. unbind reverses this, and the view references are kept only so their
 * listeners can be removed there.
 */
package com.cymetor.lijiacheng.ui.me.order.retu2n;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
    private ApplySuccessActivity target;

    private View rightView;

    private View lookOrderView;

    private View goHomeView;

    public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
        // With only the activity given, the window's decor view is the root searched for each id.
        this(target, target.getWindow().getDecorView());
    }

    public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing, and this text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        rightView = view;
        // The debouncing listener filters rapid repeated taps before calling onViewClicked with
        // the clicked view, whose id picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lookOrder, "method 'onViewClicked'");
        lookOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goHome, "method 'onViewClicked'");
        goHomeView = view;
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
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_right = null;

        rightView.setOnClickListener(null);
        rightView = null;
        lookOrderView.setOnClickListener(null);
        lookOrderView = null;
        goHomeView.setOnClickListener(null);
        goHomeView = null;
    }
}
