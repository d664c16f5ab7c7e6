/*
 * Connects LoginActivity's annotated fields and click handler to views found under a root view. It
 * assigns four fields and routes taps on five views to onViewClicked through
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as the
 * root. unbind reverses this by nulling fields and listeners, and it may run only once.
 */
package com.cymetor.lijiacheng.ui.login.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewTvCode;

  private View viewTvLogin;

  private View viewImgVWechat;

  private View viewImgVAlipay;

  private View viewImgVClose;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view so that lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Requires each id to exist under source and to be of the stated class; the quoted string is
    // the description used in the error when it is not.
    target.cb_tips = Utils.findRequiredViewAsType(source, R.id.cb_tips, "field 'cb_tips'", CheckBox.class);
    target.edit_phoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phoneNumber, "field 'edit_phoneNumber'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // tv_code is both a field and a click target, so the same view is cast into the field and also
    // kept in viewTvCode for unbind.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    viewTvCode = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still
    // pending, which limits duplicate handler calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_login and the three image views are looked up only for their click listeners;
    // LoginActivity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_wechat, "method 'onViewClicked'");
    viewImgVWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_alipay, "method 'onViewClicked'");
    viewImgVAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_close, "method 'onViewClicked'");
    viewImgVClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag: it is set to null on the first call, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_tips = null;
    target.edit_phoneNumber = null;
    target.edit_code = null;
    target.tv_code = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewImgVWechat.setOnClickListener(null);
    viewImgVWechat = null;
    viewImgVAlipay.setOnClickListener(null);
    viewImgVAlipay = null;
    viewImgVClose.setOnClickListener(null);
    viewImgVClose = null;
  }
}
