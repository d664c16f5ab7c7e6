/*
 * Connects StayEvaluateFragment's two view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.stay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class StayEvaluateFragment_ViewBinding implements Unbinder {
  private StayEvaluateFragment target;

  public StayEvaluateFragment_ViewBinding(StayEvaluateFragment target, View source) {
    this.target = target;

    // The required lookup throws an exception naming the field if the id is absent or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StayEvaluateFragment target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
