/*
 * Butter Knife binding that finds the refresh layout and list by id under the fragment's inflated
 * root and writes them into its fields, failing on a missing or mismatched view; unbind clears
 * them.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.allready;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class AllReadyEvaluateFragment_ViewBinding implements Unbinder {
  private AllReadyEvaluateFragment target;

  public AllReadyEvaluateFragment_ViewBinding(AllReadyEvaluateFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllReadyEvaluateFragment target = this.target;
    // Unbinding twice throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
