/*
 * Binds the integral order pay screen's views to fields on the activity and sends clicks on the
 * pay-now button to its onViewClicked handler. unbind undoes both steps. The one-argument
 * constructor searches the window's decor view. The two-argument constructor does the lookups, and
 * ButterKnife's required-view helpers throw if an id is missing or has the wrong type. After
 * unbind, the field references are null and the button no longer has a listener.
 */
package com.cymetor.lijiacheng.ui.pay.integralorder.order;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class IntegralOrderPayActivity_ViewBinding implements Unbinder {
  private IntegralOrderPayActivity target;

  /**
   * Kept only so unbind can remove the click listener from the pay-now view; the field list alone
   * would not reach it.
   */
  private View view7f09038a;

  public IntegralOrderPayActivity_ViewBinding(IntegralOrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralOrderPayActivity_ViewBinding(final IntegralOrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.tv_payTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tv_payTime'", TextView.class);
    target.rg_payMode = Utils.findRequiredViewAsType(source, R.id.rg_payMode, "field 'rg_payMode'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_payNow, "method 'onViewClicked'");
    view7f09038a = view;
    // DebouncingOnClickListener drops a click that comes right after another, so the pay action
    // cannot be started twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralOrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a second unbind hits the null check above and
    // throws instead of nulling fields twice.
    this.target = null;

    target.rll_progress = null;
    target.tv_integral = null;
    target.tv_cash = null;
    target.tv_payTime = null;
    target.rg_payMode = null;
    target.recyclerView = null;

    // The listener is detached so the button no longer holds the anonymous listener, which
    // captures the activity.
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
  }
}
