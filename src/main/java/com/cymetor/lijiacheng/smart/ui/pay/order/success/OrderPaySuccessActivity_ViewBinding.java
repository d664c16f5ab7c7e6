/*
 * Connects OrderPaySuccessActivity's annotated fields and its click handler to views found by id.
 * The constructor looks up tv_right, tv_payMode and tv_totalPay and assigns them to the activity.
 * It also wires tv_right, tv_lookOrder and tv_goHome to onViewClicked through debouncing
 * listeners. The clickable views are kept in fields so unbind can detach their listeners and null
 * the activity's references, and unbind can run only once.
 */
package com.cymetor.lijiacheng.smart.ui.pay.order.success;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
  private OrderPaySuccessActivity target;

  private View tvRightView;

  private View tvLookOrderView;

  private View tvGoHomeView;

  public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
    // With only an activity given, the search root is the window's decor view, so the whole
    // activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaySuccessActivity_ViewBinding(final OrderPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout. The description string is
    // used to name the missing binding in that error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // Each listener forwards to the single onViewClicked, which then tells the views apart by id.
    // The debouncing base class filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_payMode = Utils.findRequiredViewAsType(source, R.id.tv_payMode, "field 'tv_payMode'", TextView.class);
    target.tv_totalPay = Utils.findRequiredViewAsType(source, R.id.tv_totalPay, "field 'tv_totalPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lookOrder, "method 'onViewClicked'");
    tvLookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goHome, "method 'onViewClicked'");
    tvGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPaySuccessActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.tv_payMode = null;
    target.tv_totalPay = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // listener classes.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLookOrderView.setOnClickListener(null);
    tvLookOrderView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
  }
}
