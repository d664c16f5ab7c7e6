/*
 * Looks up the screen's refresh layout and list by id, stores them in the activity's fields, and
 * clears them again on unbind.
 */
package com.cymetor.lijiacheng.ui.me.balance.recharge.desc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class RechargeDescActivity_ViewBinding implements Unbinder {
    private RechargeDescActivity target;

    public RechargeDescActivity_ViewBinding(RechargeDescActivity target) {
        // With no explicit root, the window's decor view is searched, which covers the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public RechargeDescActivity_ViewBinding(RechargeDescActivity target, View source) {
        this.target = target;

        // A required lookup fails immediately if the id is missing or has another view type,
        // instead of leaving the field null.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RechargeDescActivity target = this.target;
        // The target is nulled first, so a second unbind call throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
