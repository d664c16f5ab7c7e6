/*
 * Connects OrderPaySuccessActivity's views to its fields and sends clicks on tv_right,
 * tv_lookOrder and tv_goHome to onViewClicked. The constructor looks up each view in the source
 * view and fails if one is missing. It keeps the clickable views so that unbind can detach their
 * listeners and clear every reference.
 */
package com.cymetor.lijiacheng.ui.pay.order.success;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so it also marks whether bindings are still live.
   */
  private OrderPaySuccessActivity target;

  private View tvRightView;
  private View tvLookOrderView;
  private View tvGoHomeView;

  public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaySuccessActivity_ViewBinding(final OrderPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // tv_right is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_payMode = Utils.findRequiredViewAsType(source, R.id.tv_payMode, "field 'tv_payMode'", TextView.class);
    target.tv_totalPay = Utils.findRequiredViewAsType(source, R.id.tv_totalPay, "field 'tv_totalPay'", TextView.class);
    // tv_lookOrder and tv_goHome are click targets only, so they are kept just to detach listeners
    // later.
    view = Utils.findRequiredView(source, R.id.tv_lookOrder, "method 'onViewClicked'");
    tvLookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goHome, "method 'onViewClicked'");
    tvGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPaySuccessActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.tv_payMode = null;
    target.tv_totalPay = null;

    // Removing listeners first stops these views from holding anonymous listeners that refer back
    // to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLookOrderView.setOnClickListener(null);
    tvLookOrderView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
  }
}
