/*
 * Generated ButterKnife binder for PpzzListActivity. The constructor looks up the refresh layout
 * and the list by id under the given view, by default the window's decor view, and stores them in
 * the activity's fields. unbind clears them.
 */
package com.cymetor.lijiacheng.ui.home.ppzz;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class PpzzListActivity_ViewBinding implements Unbinder {
    private PpzzListActivity target;

    @UiThread
    public PpzzListActivity_ViewBinding(PpzzListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PpzzListActivity_ViewBinding(PpzzListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PpzzListActivity target = this.target;
        // A second unbind throws, since the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
