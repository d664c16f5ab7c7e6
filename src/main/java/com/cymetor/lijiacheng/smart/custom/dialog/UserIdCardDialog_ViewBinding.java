/*
 * Wires UserIdCardDialog to its layout for ButterKnife. It finds the two EditText fields, stores
 * them on the dialog, and gives tv_agree and tv_disAgree debounced click listeners that forward to
 * the dialog's onClick. unbind reverses all of this and may run only once.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class UserIdCardDialog_ViewBinding implements Unbinder {
  private UserIdCardDialog target;

  private View viewAgree;

  private View viewDisAgree;

  public UserIdCardDialog_ViewBinding(UserIdCardDialog target) {
    // Searches the whole decor view of the dialog's window instead of a given root.
    this(target, target.getWindow().getDecorView());
  }

  public UserIdCardDialog_ViewBinding(final UserIdCardDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or is not an EditText, so a layout
    // without these ids fails at bind time rather than on the first click.
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_IdCard = Utils.findRequiredViewAsType(source, R.id.edit_IdCard, "field 'edit_IdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    viewAgree = view;
    // The debouncing listener ignores a click that follows too quickly after the last one, which
    // keeps a fast double tap from calling submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disAgree, "method 'onClick'");
    viewDisAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserIdCardDialog target = this.target;
    // A second unbind throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.edit_IdCard = null;

    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewDisAgree.setOnClickListener(null);
    viewDisAgree = null;
  }
}
