/*
 * Looks up the views of UpdatePayPwdActivity by id and assigns them to its fields. It routes taps
 * on the forgot-password and submit views to onViewClicked. unbind undoes all of this and may run
 * only once.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.paypwd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class UpdatePayPwdActivity_ViewBinding implements Unbinder {
  private UpdatePayPwdActivity target;

  private View fgtPwdView;
  private View submitView;

  public UpdatePayPwdActivity_ViewBinding(UpdatePayPwdActivity activity) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public UpdatePayPwdActivity_ViewBinding(final UpdatePayPwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText, so the layout must contain all
    // three fields.
    target.edit_oldPwd = Utils.findRequiredViewAsType(source, R.id.edit_oldPwd, "field 'edit_oldPwd'", EditText.class);
    target.edit_newPwd = Utils.findRequiredViewAsType(source, R.id.edit_newPwd, "field 'edit_newPwd'", EditText.class);
    target.edit_actPwd = Utils.findRequiredViewAsType(source, R.id.edit_actPwd, "field 'edit_actPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fgtPwd, "method 'onViewClicked'");
    // Click-only views are kept here only so that unbind can detach their listeners.
    fgtPwdView = view;
    // ButterKnife's debouncing listener ignores taps that come in rapid succession, which keeps a
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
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
    // target is cleared on the first call, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_oldPwd = null;
    target.edit_newPwd = null;
    target.edit_actPwd = null;

    fgtPwdView.setOnClickListener(null);
    fgtPwdView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
