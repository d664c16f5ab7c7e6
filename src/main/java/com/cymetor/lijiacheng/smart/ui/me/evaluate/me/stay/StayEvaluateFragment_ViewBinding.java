/*
 * Wires the fragment's recyclerView and smartRefreshLayout fields to views in the inflated layout,
 * and clears them again on unbind.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.stay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class StayEvaluateFragment_ViewBinding implements Unbinder {
  private StayEvaluateFragment target;

  @UiThread
  public StayEvaluateFragment_ViewBinding(StayEvaluateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StayEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind fails with the exception above instead of
    // clearing the fields again.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
