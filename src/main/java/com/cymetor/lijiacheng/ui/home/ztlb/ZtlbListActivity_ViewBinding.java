/*
 * Finds the activity's refresh layout and list by id under a root view and assigns them to its
 * fields. unbind nulls those fields again and also drops the activity reference, so a second
 * unbind throws IllegalStateException.
 */
package com.cymetor.lijiacheng.ui.home.ztlb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class ZtlbListActivity_ViewBinding implements Unbinder {
  private ZtlbListActivity target;

  @UiThread
  public ZtlbListActivity_ViewBinding(ZtlbListActivity target) {
    // With no root given, the search covers the whole window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZtlbListActivity_ViewBinding(ZtlbListActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZtlbListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
