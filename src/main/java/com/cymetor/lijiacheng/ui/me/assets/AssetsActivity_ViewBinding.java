/*
 * Connects AssetsActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id, assigns it to the activity field and attaches debouncing
 * listeners to the two row containers; these listeners forward to onViewClicked. unbind reverses
 * all of this.
 */
package com.cymetor.lijiacheng.ui.me.assets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class AssetsActivity_ViewBinding implements Unbinder {
  private AssetsActivity target;

  /**
   * These references are kept so that unbind can detach the listeners.
   */
  private View viewLlYue;

  private View viewLlJinTie;

  public AssetsActivity_ViewBinding(AssetsActivity target) {
    // The window's decor view serves as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsActivity_ViewBinding(final AssetsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain all four views.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_jinTie = Utils.findRequiredViewAsType(source, R.id.tv_jinTie, "field 'tv_jinTie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue, "method 'onViewClicked'");
    viewLlYue = view;
    // The debouncing listener drops a click that follows another one too closely, so a double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jinTie, "method 'onViewClicked'");
    viewLlJinTie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AssetsActivity target = this.target;
    // A second unbind fails here because the target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.tv_total = null;
    target.tv_yue = null;
    target.tv_jinTie = null;

    viewLlYue.setOnClickListener(null);
    viewLlYue = null;
    viewLlJinTie.setOnClickListener(null);
    viewLlJinTie = null;
  }
}
