/*
 * Finds payInputView in a source view, assigns it to PayInputDialog's field and clears it again in
 * unbind. target is nulled on the first unbind, so a second call throws IllegalStateException.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class PayInputDialog_ViewBinding implements Unbinder {
  private PayInputDialog target;

  public PayInputDialog_ViewBinding(PayInputDialog target) {
    // Searches from the dialog window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayInputDialog_ViewBinding(PayInputDialog target, View source) {
    this.target = target;

    target.payInputView = Utils.findRequiredViewAsType(source, R.id.payInputView, "field 'payInputView'", PayInputView.class);
  }

  @Override
  public void unbind() {
    PayInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payInputView = null;
  }
}
