/*
 * Fills IntegralDescActivity's smartRefreshLayout and recyclerView fields by id from a root view,
 * which by default is the window's decor view. unbind clears the fields again.
 */
package com.cymetor.lijiacheng.ui.me.integral.desc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class IntegralDescActivity_ViewBinding implements Unbinder {
  private IntegralDescActivity target;

  public IntegralDescActivity_ViewBinding(IntegralDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralDescActivity_ViewBinding(IntegralDescActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both ids.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralDescActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
