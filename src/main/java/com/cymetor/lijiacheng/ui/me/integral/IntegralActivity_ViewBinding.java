/*
 * Wires IntegralActivity's annotated fields to views in its layout and routes clicks on three
 * views to onViewClicked. The one-argument constructor searches under the window's decor view, so
 * the content layout must already be set when binding runs. The clickable views are kept so that
 * unbind can detach their listeners, and unbind clears every field it set.
 */
package com.cymetor.lijiacheng.ui.me.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View tvRightView;

  private View llYjhView;

  private View llWjhView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time rather than later.
    target.tv_totalNum = Utils.findRequiredViewAsType(source, R.id.tv_totalNum, "field 'tv_totalNum'", TextView.class);
    target.tv_yjh = Utils.findRequiredViewAsType(source, R.id.tv_yjh, "field 'tv_yjh'", TextView.class);
    target.tv_wjh = Utils.findRequiredViewAsType(source, R.id.tv_wjh, "field 'tv_wjh'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops a second click delivered before the first has been handled, so
    // a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two rows have no field, only the click handler, so the view is kept just so unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.ll_yjh, "method 'onViewClicked'");
    llYjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wjh, "method 'onViewClicked'");
    llWjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind throws instead of doing nothing; after this the activity holds no bound
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_totalNum = null;
    target.tv_yjh = null;
    target.tv_wjh = null;
    target.smartRefreshLayout = null;
    target.tv_right = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llYjhView.setOnClickListener(null);
    llYjhView = null;
    llWjhView.setOnClickListener(null);
    llWjhView = null;
  }
}
