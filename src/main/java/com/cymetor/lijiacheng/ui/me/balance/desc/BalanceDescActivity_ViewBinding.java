/*
 * Fills BalanceDescActivity's refresh layout and recycler view fields with views looked up by id,
 * and clears those fields again on unbind. Both constructors search the window's decor view; the
 * one-argument form gets it from the target itself.
 */
package com.cymetor.lijiacheng.ui.me.balance.desc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class BalanceDescActivity_ViewBinding implements Unbinder {
  private BalanceDescActivity target;

  public BalanceDescActivity_ViewBinding(BalanceDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDescActivity_ViewBinding(BalanceDescActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time rather than later.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BalanceDescActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
