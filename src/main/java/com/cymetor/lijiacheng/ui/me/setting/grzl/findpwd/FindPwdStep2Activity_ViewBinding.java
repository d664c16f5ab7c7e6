/*
 * Attaches the two password fields and the submit view of the second step by id and sends submit
 * clicks to onViewClicked; unbind detaches them. Lookups fail, with the quoted description, if an
 * id is missing from the layout.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class FindPwdStep2Activity_ViewBinding implements Unbinder {
  private FindPwdStep2Activity target;

  private View commitView;

  public FindPwdStep2Activity_ViewBinding(FindPwdStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdStep2Activity_ViewBinding(final FindPwdStep2Activity target, View source) {
    this.target = target;

    View view;
    target.edit_actPwd = Utils.findRequiredViewAsType(source, R.id.edit_actPwd, "field 'edit_actPwd'", EditText.class);
    target.edit_newPwd = Utils.findRequiredViewAsType(source, R.id.edit_newPwd, "field 'edit_newPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    // Kept only so unbind can clear the listener.
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdStep2Activity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_actPwd = null;
    target.edit_newPwd = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
