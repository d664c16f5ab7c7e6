/*
 * Finds the refresh layout and the list in the activity's view tree and assigns them to its
 * fields; unbind nulls them. The one-argument constructor searches from the window's decor view.
 */
package com.cymetor.lijiacheng.ui.me.integral.unactivated.activating;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class ActivationPromotionActivity_ViewBinding implements Unbinder {
    private ActivationPromotionActivity target;


    public ActivationPromotionActivity_ViewBinding(ActivationPromotionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivationPromotionActivity_ViewBinding(ActivationPromotionActivity target, View source) {
        this.target = target;

        // This throws if either id is missing or has the wrong type, with the quoted field name in
        // the message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActivationPromotionActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
