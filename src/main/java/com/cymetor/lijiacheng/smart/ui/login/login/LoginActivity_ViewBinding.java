/*
 * Connects LoginActivity's fields and click handler to its layout. The constructor looks up each
 * required view by id and assigns cb_tips, edit_phoneNumber, edit_code and tv_code. It then
 * attaches a debouncing listener that forwards clicks on tv_code, tv_login, imgV_wechat,
 * imgV_alipay and imgV_close to onViewClicked. The listener views are kept in fields so unbind can
 * detach them, and unbind clears everything and may run only once.
 */
package com.cymetor.lijiacheng.smart.ui.login.login;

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

  private View tvCodeView;

  private View tvLoginView;

  private View imgVWechatView;

  private View imgVAlipayView;

  private View imgVCloseView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.cb_tips = Utils.findRequiredViewAsType(source, R.id.cb_tips, "field 'cb_tips'", CheckBox.class);
    target.edit_phoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phoneNumber, "field 'edit_phoneNumber'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // tv_code is both a field and a click source, so it is looked up once, cast to TextView and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    // DebouncingOnClickListener ignores repeated clicks arriving in quick succession before
    // calling doClick, which limits double taps on send-code and login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_wechat, "method 'onViewClicked'");
    imgVWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_alipay, "method 'onViewClicked'");
    imgVAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_close, "method 'onViewClicked'");
    imgVCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_tips = null;
    target.edit_phoneNumber = null;
    target.edit_code = null;
    target.tv_code = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listener classes.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    imgVWechatView.setOnClickListener(null);
    imgVWechatView = null;
    imgVAlipayView.setOnClickListener(null);
    imgVAlipayView = null;
    imgVCloseView.setOnClickListener(null);
    imgVCloseView = null;
  }
}
