/*
 * Attaches the activity's views by id and routes clicks on the code and submit views to its
 * onViewClicked; unbind undoes both. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  private View commitView;

  private View verCodeView;

  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup fails, with the quoted description in its message, if the id is absent
    // from the layout or has the wrong type.
    target.edit_phoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phoneNumber, "field 'edit_phoneNumber'", EditText.class);
    target.edit_verCode = Utils.findRequiredViewAsType(source, R.id.edit_verCode, "field 'edit_verCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verCode, "field 'tv_verCode' and method 'onViewClicked'");
    target.tv_verCode = Utils.castView(view, R.id.tv_verCode, "field 'tv_verCode'", TextView.class);
    // The view is kept so unbind can remove its listener later.
    verCodeView = view;
    // Both listeners forward to the same onViewClicked, which picks the action by view id. The
    // debouncing base filters out repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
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
    FindPwdActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_phoneNumber = null;
    target.edit_verCode = null;
    target.tv_verCode = null;

    verCodeView.setOnClickListener(null);
    verCodeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
