/*
 * Wires FindPwdStep2Activity to its layout via ButterKnife. The two password EditTexts are looked
 * up as required views, and tv_commit gets a debounced listener that calls onViewClicked; unbind
 * clears these fields and the listener.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class FindPwdStep2Activity_ViewBinding implements Unbinder {
  private FindPwdStep2Activity target;

  private View tvCommitView;

  public FindPwdStep2Activity_ViewBinding(FindPwdStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdStep2Activity_ViewBinding(final FindPwdStep2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must keep both of these as EditTexts.
    target.edit_actPwd = Utils.findRequiredViewAsType(source, R.id.edit_actPwd, "field 'edit_actPwd'", EditText.class);
    target.edit_newPwd = Utils.findRequiredViewAsType(source, R.id.edit_newPwd, "field 'edit_newPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdStep2Activity target = this.target;
    // Calling unbind twice throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_actPwd = null;
    target.edit_newPwd = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
