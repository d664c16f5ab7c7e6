/*
 * Connects CashActivity's fields to views found under a given root and routes clicks on tv_right
 * and tv_submit to onViewClicked through debouncing listeners. The constructors fill every field
 * in one pass. unbind reverses this by nulling the fields and removing both listeners, and it may
 * run only once.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue.cash;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  /**
   * Keeps the tv_right view so unbind can remove its click listener.
   */
  private View view2131297190;

  /**
   * Keeps the tv_submit view so unbind can remove its click listener.
   */
  private View view2131297217;

  public CashActivity_ViewBinding(CashActivity target) {
    // Uses the activity window's decor view as the root, so each id is looked up across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edit_alipayAccount = Utils.findRequiredViewAsType(source, R.id.edit_alipayAccount, "field 'edit_alipayAccount'", EditText.class);
    target.edit_alipayAccountName = Utils.findRequiredViewAsType(source, R.id.edit_alipayAccountName, "field 'edit_alipayAccountName'", EditText.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.edit_number = null;
    target.tv_submit = null;
    target.edit_alipayAccount = null;
    target.edit_alipayAccountName = null;
    target.tv_tip = null;

    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
  }
}
