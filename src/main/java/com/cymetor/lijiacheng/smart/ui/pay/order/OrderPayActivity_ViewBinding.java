/*
 * Looks up four views in the activity's layout by id, stores them in the activity's fields, and
 * sends clicks on the pay-now view to target.onViewClicked through a debouncing listener. Each
 * lookup is required, so the layout must already contain these ids when the binding is built.
 * unbind clears the fields and the listener once, and a second call throws.
 */
package com.cymetor.lijiacheng.smart.ui.pay.order;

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

  /**
   * Kept here because the pay-now view is not stored on the activity, and unbind still needs it to
   * detach the click listener.
   */
  private View viewPayNow;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.tv_totalPay = Utils.findRequiredViewAsType(source, R.id.tv_totalPay, "field 'tv_totalPay'", TextView.class);
    target.tv_payTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tv_payTime'", TextView.class);
    target.rg_payMode = Utils.findRequiredViewAsType(source, R.id.rg_payMode, "field 'rg_payMode'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_payNow, "method 'onViewClicked'");
    viewPayNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rll_progress = null;
    target.tv_totalPay = null;
    target.tv_payTime = null;
    target.rg_payMode = null;

    viewPayNow.setOnClickListener(null);
    viewPayNow = null;
  }
}
