/*
 * Assigns MoreLiJinActivity's smartRefreshLayout and recyclerView fields from the views with
 * matching ids. It searches the activity's decor view unless another root is passed in. unbind
 * nulls those fields again. findRequiredViewAsType fails with an error naming the field if a view
 * is missing or has another type.
 */
package com.cymetor.lijiacheng.ui.me.lijin.more;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class MoreLiJinActivity_ViewBinding implements Unbinder {
  private MoreLiJinActivity target;

  @UiThread
  public MoreLiJinActivity_ViewBinding(MoreLiJinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreLiJinActivity_ViewBinding(MoreLiJinActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreLiJinActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
