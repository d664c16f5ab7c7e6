/*
 * ButterKnife binding for PayMethodDialog. The constructor looks up the three radio buttons and
 * stores them in the dialog's fields. It also sends taps on pay-now and close to onViewClicked
 * through debouncing listeners. unbind clears all of these and can run only once.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class PayMethodDialog_ViewBinding implements Unbinder {
  private PayMethodDialog target;

  private View tvPayNowView;
  private View imgVCloseView;

  /**
   * With no source given, views are looked up in the dialog window's decor view.
   */
  public PayMethodDialog_ViewBinding(PayMethodDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayMethodDialog_ViewBinding(final PayMethodDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted string
    // names the field in that error.
    target.rb_wechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rb_wechat'", RadioButton.class);
    target.rb_alipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rb_alipay'", RadioButton.class);
    target.rb_jinTie = Utils.findRequiredViewAsType(source, R.id.rb_jinTie, "field 'rb_jinTie'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_payNow, "method 'onViewClicked'");
    tvPayNowView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so one burst of presses calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_close, "method 'onViewClicked'");
    imgVCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayMethodDialog target = this.target;
    // A second unbind finds target null and throws, because the first call clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_wechat = null;
    target.rb_alipay = null;
    target.rb_jinTie = null;

    // Removing the listeners breaks the link from the views back to the dialog.
    tvPayNowView.setOnClickListener(null);
    tvPayNowView = null;
    imgVCloseView.setOnClickListener(null);
    imgVCloseView = null;
  }
}
