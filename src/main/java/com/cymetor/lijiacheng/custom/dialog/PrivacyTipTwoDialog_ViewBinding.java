/*
 * Routes taps on the agree and disagree views of PrivacyTipTwoDialog's layout to its onClick
 * through debouncing listeners. The view references are held so unbind can clear those listeners.
 * A missing id makes construction throw, and a second unbind throws because target is already
 * null.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class PrivacyTipTwoDialog_ViewBinding implements Unbinder {
  private PrivacyTipTwoDialog target;

  private View tvAgreeView;

  private View tvDisAgreeView;

  public PrivacyTipTwoDialog_ViewBinding(PrivacyTipTwoDialog target) {
    // Uses the window's decor view as the lookup root when no layout root is passed.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyTipTwoDialog_ViewBinding(final PrivacyTipTwoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    tvAgreeView = view;
    // A click that comes before the previous one's main-thread re-enable has run is ignored, so
    // one double tap gives one callback.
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
    PrivacyTipTwoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener stops the view from keeping the dialog reachable.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvDisAgreeView.setOnClickListener(null);
    tvDisAgreeView = null;
  }
}
