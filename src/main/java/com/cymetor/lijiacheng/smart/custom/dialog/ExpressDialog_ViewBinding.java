/*
 * Wires ExpressDialog's two input fields and its submit and cancel buttons to views found in a
 * given root, and routes both clicks to the dialog's onClick. Each view lookup is required and
 * fails at bind time if the id is absent from the layout. unbind reverses every step and may run
 * only once.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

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

  public ExpressDialog_ViewBinding(ExpressDialog target) {
    // This overload searches the dialog window's decor view. The dialog itself binds through the
    // two-argument form with its freshly inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressDialog_ViewBinding(final ExpressDialog target, View source) {
    this.target = target;

    View view;
    target.edit_expressName = Utils.findRequiredViewAsType(source, R.id.edit_expressName, "field 'edit_expressName'", EditText.class);
    target.edit_expressNo = Utils.findRequiredViewAsType(source, R.id.edit_expressNo, "field 'edit_expressNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f0903c1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on submit delivers one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chanel, "method 'onClick'");
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressDialog target = this.target;
    // The target doubles as the bound flag: a second unbind finds it null and throws instead of
    // touching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_expressName = null;
    target.edit_expressNo = null;

    // Detaching the listeners stops the anonymous classes from holding the dialog after unbinding.
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
  }
}
