/*
 * Connects CashActivity's seven annotated views to the layout, sends clicks on tv_right and
 * tv_submit to onViewClicked, and undoes all of it in unbind. The constructor assigns each field
 * by id and keeps the two clickable views so their listeners can be removed later. unbind clears
 * the fields and listeners, and it throws if called a second time.
 */
package com.cymetor.lijiacheng.ui.me.balance.cash;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  private View tvRightView;
  private View tvSubmitView;

  /**
   * Binds against the decor view, so it must run after the content view has been set.
   */
  public CashActivity_ViewBinding(CashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with this description string in the error, which names
    // the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", EditText.class);
    target.tv_canCashPrice = Utils.findRequiredViewAsType(source, R.id.tv_canCashPrice, "field 'tv_canCashPrice'", TextView.class);
    // tv_submit is both a field and a click target, so it is looked up once, cast, stored, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // The debouncing wrapper drops rapid repeated taps on the submit view before onViewClicked
    // sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_alipayAccount = Utils.findRequiredViewAsType(source, R.id.edit_alipayAccount, "field 'edit_alipayAccount'", EditText.class);
    target.edit_alipayAccountName = Utils.findRequiredViewAsType(source, R.id.edit_alipayAccountName, "field 'edit_alipayAccountName'", EditText.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // target also marks whether the object is bound, so a repeated unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.edit_number = null;
    target.tv_canCashPrice = null;
    target.tv_submit = null;
    target.edit_alipayAccount = null;
    target.edit_alipayAccountName = null;
    target.tv_tip = null;

    // Only the two views that were given listeners are kept, so only they need their listeners
    // removed.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
