/*
 * Connects the agree and disagree views in PrivacyTipOneDialog's inflated layout to its onClick
 * through debouncing listeners. It keeps both views so unbind can remove the listeners. Each
 * lookup throws if its id is absent from the layout. unbind may run once, because a second call
 * finds target already null.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class PrivacyTipOneDialog_ViewBinding implements Unbinder {
  private PrivacyTipOneDialog target;

  private View tvAgreeView;

  private View tvDisAgreeView;

  public PrivacyTipOneDialog_ViewBinding(PrivacyTipOneDialog target) {
    // Looks the views up in the window's decor view instead of a given layout root.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyTipOneDialog_ViewBinding(final PrivacyTipOneDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    tvAgreeView = view;
    // Repeat taps arriving before the previous click's re-enable runs on the main thread are
    // dropped, so the callback can't fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disAgree, "method 'onClick'");
    tvDisAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyTipOneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners releases the anonymous classes' reference to the dialog.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvDisAgreeView.setOnClickListener(null);
    tvDisAgreeView = null;
  }
}
