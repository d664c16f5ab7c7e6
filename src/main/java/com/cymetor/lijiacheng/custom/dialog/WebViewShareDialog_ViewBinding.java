/*
 * Connects WebViewShareDialog's seven option views to its onClick. For each view, the constructor
 * finds it in the source, keeps a reference to it and gives it a debounced listener that forwards
 * the click. No fields of the dialog are set, so unbind only has to clear the target and detach
 * these seven listeners.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class WebViewShareDialog_ViewBinding implements Unbinder {
  private WebViewShareDialog target;

  /**
   * Each of the seven View fields holds one option view, so that unbind can remove that view's
   * listener later.
   */
  private View view2131297251;

  private View view2131297178;

  private View view2131297180;

  private View view2131297179;

  private View view2131297195;

  private View view2131297129;

  private View view2131297039;

  public WebViewShareDialog_ViewBinding(WebViewShareDialog target) {
    // Binds against the dialog window's decor view, which requires the layout to be set on the
    // window already.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewShareDialog_ViewBinding(final WebViewShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming "method 'onClick'", when the id is missing from the layout,
    // so all seven ids must exist.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    view2131297251 = view;
    // The debouncing listener ignores a repeat click that arrives right after the first one, so a
    // quick double tap does not notify the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pyq, "method 'onClick'");
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qqkj, "method 'onClick'");
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sczp, "method 'onClick'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lj, "method 'onClick'");
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chanel, "method 'onClick'");
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the anonymous class that captures the dialog.
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
  }
}
