/*
 * Finds the fragment's smartRefreshLayout and recyclerView in the inflated view and assigns them
 * to its fields. unbind clears those fields again. It works only once; a second call throws
 * IllegalStateException.
 */
package com.cymetor.lijiacheng.ui.me.thsh.sqjl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class SqjlFragment_ViewBinding implements Unbinder {
  private SqjlFragment target;

  public SqjlFragment_ViewBinding(SqjlFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SqjlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
