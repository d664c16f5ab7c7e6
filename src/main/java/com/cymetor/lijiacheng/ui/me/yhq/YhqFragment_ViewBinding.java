/*
 * Finds the fragment's refresh layout, bottom bar and list in the inflated view and stores them in
 * its fields. unbind sets them back to null and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.cymetor.lijiacheng.ui.me.yhq;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class YhqFragment_ViewBinding implements Unbinder {
    private YhqFragment target;

    @UiThread
    public YhqFragment_ViewBinding(YhqFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is absent or not of the given class, and the message
        // names the field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YhqFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.ll_bottom = null;
        target.recyclerView = null;
    }
}
