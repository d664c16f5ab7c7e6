/*
 * Binds CollectionPpFragment's refresh layout and list from an inflated view and releases them
 * again. The constructor looks each id up in source and casts it into the target's field; unbind
 * clears both fields and drops the target, so a second unbind throws.
 */
package com.cymetor.lijiacheng.ui.me.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class CollectionPpFragment_ViewBinding implements Unbinder {
  private CollectionPpFragment target;

  public CollectionPpFragment_ViewBinding(CollectionPpFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionPpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
