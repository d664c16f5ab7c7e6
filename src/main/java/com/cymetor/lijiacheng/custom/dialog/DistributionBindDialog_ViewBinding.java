/*
 * Wires DistributionBindDialog's layout to its fields and click handler. The constructor looks up
 * the code input and code button, and routes taps on the code, bind and close views to the
 * dialog's onClick through debouncing listeners. unbind reverses this by clearing the dialog's
 * fields and the listeners, and it may be called only once.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class DistributionBindDialog_ViewBinding implements Unbinder {
  private DistributionBindDialog target;

  private View view7f090305;

  private View view7f090315;

  private View view7f090130;

  /**
   * Binds against the dialog window's decor view, so the layout must already be in the window or
   * the required lookups fail.
   */
  public DistributionBindDialog_ViewBinding(DistributionBindDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * tv_code is both a bound field and a click source, so it is found once, cast for the field, and
   * reused for the listener.
   */
  public DistributionBindDialog_ViewBinding(final DistributionBindDialog target, View source) {
    this.target = target;

    View view;
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view7f090315 = view;
    // The debouncing listener suppresses taps that arrive in quick succession, which limits
    // duplicate code requests from rapid tapping.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onClick'");
    view7f090305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_close, "method 'onClick'");
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DistributionBindDialog target = this.target;
    // A second unbind throws. Removing the listeners stops the views from holding the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_code = null;
    target.tv_code = null;

    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f090305.setOnClickListener(null);
    view7f090305 = null;
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
  }
}
