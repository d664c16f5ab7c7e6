/*
 * Connects BalanceActivity's annotated fields and its click handler to views in the layout, and
 * undoes that in unbind. The constructor looks up each id in the source view and assigns tv_right,
 * smartRefreshLayout and tv_totalNum. It sends clicks on tv_right, tv_cash and tv_recharge to
 * onViewClicked. The three clickable views are kept in fields so that unbind can remove their
 * listeners, and unbind also clears the activity's fields.
 */
package com.cymetor.lijiacheng.ui.me.balance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View tvRightView;
  private View tvCashView;
  private View tvRechargeView;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // tv_right is both a field and a click target, so it is looked up once, cast to TextView and
    // reused for the listener; the description string names it in the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing wrapper drops rapid repeated clicks before passing the tapped view to
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_totalNum = Utils.findRequiredViewAsType(source, R.id.tv_totalNum, "field 'tv_totalNum'", TextView.class);
    // tv_cash and tv_recharge only receive clicks, so they are looked up without a cast and never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onViewClicked'");
    tvCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.smartRefreshLayout = null;
    target.tv_totalNum = null;

    // Detaches the listeners so the views no longer hold a reference to the activity through them.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCashView.setOnClickListener(null);
    tvCashView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
