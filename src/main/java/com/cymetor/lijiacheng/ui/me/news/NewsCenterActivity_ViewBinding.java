/*
 * Wires NewsCenterActivity to its layout by assigning the smartRefreshLayout and recyclerView
 * fields. It also gives each of tv_xt, tv_sx and tv_tz a DebouncingOnClickListener that passes the
 * clicked view to onViewClicked, where the id selects the screen. The three views are kept in
 * fields so that unbind can detach their listeners before nulling the activity's fields. A second
 * unbind throws.
 */
package com.cymetor.lijiacheng.ui.me.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class NewsCenterActivity_ViewBinding implements Unbinder {
  private NewsCenterActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View tvXt;

  private View tvSx;

  private View tvTz;

  @UiThread
  public NewsCenterActivity_ViewBinding(NewsCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsCenterActivity_ViewBinding(final NewsCenterActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so each of
    // the three clickable ids must exist.
    view = Utils.findRequiredView(source, R.id.tv_xt, "method 'onViewClicked'");
    tvXt = view;
    // The debouncing listener drops repeat clicks that arrive before an earlier click has been
    // handled, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
    tvSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tz, "method 'onViewClicked'");
    tvTz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity along with the field
    // references.
    tvXt.setOnClickListener(null);
    tvXt = null;
    tvSx.setOnClickListener(null);
    tvSx = null;
    tvTz.setOnClickListener(null);
    tvTz = null;
  }
}
