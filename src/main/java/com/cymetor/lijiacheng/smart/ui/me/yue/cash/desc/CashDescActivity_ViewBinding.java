/*
 * Binds the activity's refresh layout and list fields to their views and clears them again on
 * `unbind`. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root. A view that is missing or of the wrong type makes
 * `findRequiredViewAsType` fail during binding.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue.cash.desc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class CashDescActivity_ViewBinding implements Unbinder {
  private CashDescActivity target;

  public CashDescActivity_ViewBinding(CashDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashDescActivity_ViewBinding(CashDescActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CashDescActivity target = this.target;
    // A second `unbind` throws, because `target` was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
