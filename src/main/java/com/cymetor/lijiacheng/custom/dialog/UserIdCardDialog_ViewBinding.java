/*
 * Wires UserIdCardDialog to its layout. The constructor looks up both edit fields and both buttons
 * in the source view, failing if any is absent. It routes the buttons' debounced clicks to the
 * dialog's onClick. unbind reverses this and may run only once.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class UserIdCardDialog_ViewBinding implements Unbinder {
  private UserIdCardDialog target;

  private View view2131297021;

  private View view2131297059;

  public UserIdCardDialog_ViewBinding(UserIdCardDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the layout must already be
    // attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  public UserIdCardDialog_ViewBinding(final UserIdCardDialog target, View source) {
    this.target = target;

    View view;
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_IdCard = Utils.findRequiredViewAsType(source, R.id.edit_IdCard, "field 'edit_IdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disAgree, "method 'onClick'");
    view2131297059 = view;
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
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.edit_IdCard = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, so these views no
    // longer keep it reachable.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
  }
}
