/*
 * Connects PpxqActivity's smartRefreshLayout and recyclerView fields to their views by id. When
 * only the activity is given, it searches the window's decor view. A lookup that finds nothing or
 * the wrong type raises an error naming the field.
 */
package com.cymetor.lijiacheng.ui.home.ppzz.ppxq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class PpxqActivity_ViewBinding implements Unbinder {
  private PpxqActivity target;

  public PpxqActivity_ViewBinding(PpxqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PpxqActivity_ViewBinding(PpxqActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PpxqActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
