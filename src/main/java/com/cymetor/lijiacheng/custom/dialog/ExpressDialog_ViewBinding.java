/*
 * Connects ExpressDialog's two input fields and its submit and cancel views, sending both taps to
 * the dialog's onClick through debouncing listeners. The binding keeps the clicked views so that
 * unbind can detach their listeners and null the dialog's fields. A second unbind throws
 * IllegalStateException.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ExpressDialog_ViewBinding implements Unbinder {
  private ExpressDialog target;

  private View view7f0903c1;

  private View view7f09030f;

  /**
   * Binds against the window's decor view, so the dialog layout must already be set on the window
   * for the required lookups to succeed.
   */
  public ExpressDialog_ViewBinding(ExpressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressDialog_ViewBinding(final ExpressDialog target, View source) {
    this.target = target;

    View view;
    target.edit_expressName = Utils.findRequiredViewAsType(source, R.id.edit_expressName, "field 'edit_expressName'", EditText.class);
    target.edit_expressNo = Utils.findRequiredViewAsType(source, R.id.edit_expressNo, "field 'edit_expressNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f0903c1 = view;
    // Debouncing cuts down duplicate submissions from quick repeat taps on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chanel, "method 'onClick'");
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_expressName = null;
    target.edit_expressNo = null;

    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
  }
}
