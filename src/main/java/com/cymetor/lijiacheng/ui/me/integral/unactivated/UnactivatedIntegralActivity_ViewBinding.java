/*
 * Looks up the activity's two text views and refresh layout and assigns them to its fields. It
 * wires both click targets to onViewClicked with debounced listeners. unbind reverses all of it.
 * The one-argument constructor searches from the window's decor view, so it must run after the
 * content view is set.
 */
package com.cymetor.lijiacheng.ui.me.integral.unactivated;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class UnactivatedIntegralActivity_ViewBinding implements Unbinder {
    private UnactivatedIntegralActivity target;

    /**
     * Both clicked views are kept only so unbind can detach their listeners.
     */
    private View view7f0801b6;
    private View view7f0801b7;

    public UnactivatedIntegralActivity_ViewBinding(UnactivatedIntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnactivatedIntegralActivity_ViewBinding(final UnactivatedIntegralActivity target, View source) {
        this.target = target;

        View view;
        // This throws if the id is absent from the layout or has another type; the quoted text
        // names the field in that error.
        target.tv_registerNum = Utils.findRequiredViewAsType(source, R.id.tv_registerNum, "field 'tv_registerNum'", TextView.class);
        target.tv_inviteNum = Utils.findRequiredViewAsType(source, R.id.tv_inviteNum, "field 'tv_inviteNum'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Both ids route to the same method, which tells them apart by view.getId().
        view = Utils.findRequiredView(source, R.id.tv_activated1, "method 'onViewClicked'");
        view7f0801b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activated2, "method 'onViewClicked'");
        view7f0801b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnactivatedIntegralActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as spent before the fields are released.
        this.target = null;

        target.tv_registerNum = null;
        target.tv_inviteNum = null;
        target.smartRefreshLayout = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        view7f0801b6.setOnClickListener(null);
        view7f0801b6 = null;
        view7f0801b7.setOnClickListener(null);
        view7f0801b7 = null;
    }
}
