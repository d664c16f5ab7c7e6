/*
 * Sets MoreLiBiActivity's refresh layout and list from views found by id under a root view; the
 * one-argument constructor uses the window's decor view. No click handlers are wired here.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi.more;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

/** @noinspection all */
public class MoreLiBiActivity_ViewBinding implements Unbinder {
  private MoreLiBiActivity target;

  public MoreLiBiActivity_ViewBinding(MoreLiBiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreLiBiActivity_ViewBinding(MoreLiBiActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreLiBiActivity target = this.target;
    // unbind works only once; it nulls the two fields, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
