/*
 * Wires CanUseYhqFragment to its inflated layout. The constructor finds the refresh layout, the
 * bottom bar and the RecyclerView by id and assigns them to the fragment's fields. It also gives
 * tv_submit a debounced listener that forwards to onViewClicked. unbind clears these references
 * and the listener, and throws if it is called a second time.
 */
package com.cymetor.lijiacheng.ui.me.yhq.canuse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class CanUseYhqFragment_ViewBinding implements Unbinder {

  private CanUseYhqFragment target;

  private View submitView;

  public CanUseYhqFragment_ViewBinding(final CanUseYhqFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // tv_submit has no field in the fragment. It is kept only in submitView so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CanUseYhqFragment target = this.target;
    // A cleared target marks this binder as used, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.ll_bottom = null;
    target.recyclerView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
