/*
 * Wires FindPwdActivity to its layout with ButterKnife. The constructor looks up both EditTexts
 * and tv_verCode in the given root view, and attaches debounced click listeners to tv_verCode and
 * tv_commit that both call onViewClicked. unbind reverses this by clearing the activity's view
 * fields and the listeners.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  private View tvVerCodeView;
  private View tvCommitView;

  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.edit_phoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phoneNumber, "field 'edit_phoneNumber'", EditText.class);
    target.edit_verCode = Utils.findRequiredViewAsType(source, R.id.edit_verCode, "field 'edit_verCode'", EditText.class);
    // Required lookups throw if the id is missing, so layout changes must keep these ids.
    view = Utils.findRequiredView(source, R.id.tv_verCode, "field 'tv_verCode' and method 'onViewClicked'");
    target.tv_verCode = Utils.castView(view, R.id.tv_verCode, "field 'tv_verCode'", TextView.class);
    tvVerCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    FindPwdActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_phoneNumber = null;
    target.edit_verCode = null;
    target.tv_verCode = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    tvVerCodeView.setOnClickListener(null);
    tvVerCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
