/*
 * Fills ZuJiActivity.recyclerView from a view tree, which by default is the activity's decor view,
 * and clears the field again on unbind. findRequiredViewAsType fails if R.id.recyclerView is
 * missing or is not a RecyclerView.
 */
package com.cymetor.lijiacheng.ui.me.zuji;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ZuJiActivity_ViewBinding implements Unbinder {
  private ZuJiActivity target;

  public ZuJiActivity_ViewBinding(ZuJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuJiActivity_ViewBinding(ZuJiActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZuJiActivity target = this.target;
    // The first unbind nulls target, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
