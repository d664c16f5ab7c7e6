/*
 * Binds PayMethodDialog's three radio fields and routes taps on pay-now and close to its
 * onViewClicked. It keeps both clicked views so that unbind can detach their listeners and clear
 * every reference it set.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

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

  public PayMethodDialog_ViewBinding(PayMethodDialog target) {
    // Uses the dialog window's decor view as the root when looking up views.
    this(target, target.getWindow().getDecorView());
  }

  public PayMethodDialog_ViewBinding(final PayMethodDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type; the quoted text names the field in that error.
    target.rb_wechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rb_wechat'", RadioButton.class);
    target.rb_alipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rb_alipay'", RadioButton.class);
    target.rb_jinTie = Utils.findRequiredViewAsType(source, R.id.rb_jinTie, "field 'rb_jinTie'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_payNow, "method 'onViewClicked'");
    tvPayNowView = view;
    // The debouncing listener drops a rapid repeat click, so one quick double tap on pay-now does
    // not call pay twice.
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
    PayMethodDialog target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_wechat = null;
    target.rb_alipay = null;
    target.rb_jinTie = null;

    tvPayNowView.setOnClickListener(null);
    tvPayNowView = null;
    imgVCloseView.setOnClickListener(null);
    imgVCloseView = null;
  }
}
