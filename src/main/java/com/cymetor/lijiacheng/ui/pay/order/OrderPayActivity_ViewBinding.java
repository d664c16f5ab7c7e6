/*
 * Binds OrderPayActivity's four views from its layout and routes clicks on the pay-now view to
 * onViewClicked. unbind clears those fields and that listener again.
 */
package com.cymetor.lijiacheng.ui.pay.order;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View payNowView;

  /**
   * Roots the search at the window's decor view, so it covers the whole activity layout.
   */
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is not of the given class, so the layout
    // must supply all four.
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.tv_totalPay = Utils.findRequiredViewAsType(source, R.id.tv_totalPay, "field 'tv_totalPay'", TextView.class);
    target.tv_payTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tv_payTime'", TextView.class);
    target.rg_payMode = Utils.findRequiredViewAsType(source, R.id.rg_payMode, "field 'rg_payMode'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_payNow, "method 'onViewClicked'");
    payNowView = view;
    // The listener is debounced, so a quick double tap on pay-now starts only one payment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // unbind may run only once, and the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rll_progress = null;
    target.tv_totalPay = null;
    target.tv_payTime = null;
    target.rg_payMode = null;

    payNowView.setOnClickListener(null);
    payNowView = null;
  }
}
