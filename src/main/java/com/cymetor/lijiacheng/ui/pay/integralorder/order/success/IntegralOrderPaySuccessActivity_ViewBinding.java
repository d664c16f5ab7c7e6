/*
 * Connects IntegralOrderPaySuccessActivity's fields and click handling to its layout. The
 * constructor looks up each view by id, stores the four TextViews into the activity's fields, and
 * routes clicks on the right, look-order and go-home views to onViewClicked. unbind reverses this
 * by clearing those fields and the three listeners, so the views no longer reach the activity.
 */
package com.cymetor.lijiacheng.ui.pay.integralorder.order.success;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class IntegralOrderPaySuccessActivity_ViewBinding implements Unbinder {
  private IntegralOrderPaySuccessActivity target;

  private View rightView;
  private View lookOrderView;
  private View goHomeView;

  public IntegralOrderPaySuccessActivity_ViewBinding(IntegralOrderPaySuccessActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralOrderPaySuccessActivity_ViewBinding(final IntegralOrderPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is absent, so the layout must contain every id
    // used here.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    rightView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_payMode = Utils.findRequiredViewAsType(source, R.id.tv_payMode, "field 'tv_payMode'", TextView.class);
    target.tv_totalPay = Utils.findRequiredViewAsType(source, R.id.tv_totalPay, "field 'tv_totalPay'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lookOrder, "method 'onViewClicked'");
    lookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goHome, "method 'onViewClicked'");
    goHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralOrderPaySuccessActivity target = this.target;
    // unbind may run only once, because the first call clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.tv_payMode = null;
    target.tv_totalPay = null;
    target.tv_integral = null;

    rightView.setOnClickListener(null);
    rightView = null;
    lookOrderView.setOnClickListener(null);
    lookOrderView = null;
    goHomeView.setOnClickListener(null);
    goHomeView = null;
  }
}
