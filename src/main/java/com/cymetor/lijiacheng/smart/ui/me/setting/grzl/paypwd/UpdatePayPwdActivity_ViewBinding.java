/*
 * Connects UpdatePayPwdActivity's three password fields and its two clickable views to a given
 * root view. Both clicks are routed to onViewClicked through debouncing listeners, and the
 * activity tells them apart by view id. The one-argument constructor uses the window's decor view
 * as the root. unbind clears the fields and listeners, and it can run only once.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.paypwd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class UpdatePayPwdActivity_ViewBinding implements Unbinder {
  private UpdatePayPwdActivity target;

  /**
   * Kept only so unbind can detach the listener from this view later.
   */
  private View tvFgtPwdView;

  private View tvSubmitView;

  public UpdatePayPwdActivity_ViewBinding(UpdatePayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePayPwdActivity_ViewBinding(final UpdatePayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the layout lacks this id or holds a different
    // widget type, rather than leaving the field null.
    target.edit_oldPwd = Utils.findRequiredViewAsType(source, R.id.edit_oldPwd, "field 'edit_oldPwd'", EditText.class);
    target.edit_newPwd = Utils.findRequiredViewAsType(source, R.id.edit_newPwd, "field 'edit_newPwd'", EditText.class);
    target.edit_actPwd = Utils.findRequiredViewAsType(source, R.id.edit_actPwd, "field 'edit_actPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fgtPwd, "method 'onViewClicked'");
    tvFgtPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePayPwdActivity target = this.target;
    // target is nulled just below, so a second unbind call lands here and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_oldPwd = null;
    target.edit_newPwd = null;
    target.edit_actPwd = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the view tree no
    // longer keeps the activity reachable.
    tvFgtPwdView.setOnClickListener(null);
    tvFgtPwdView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
