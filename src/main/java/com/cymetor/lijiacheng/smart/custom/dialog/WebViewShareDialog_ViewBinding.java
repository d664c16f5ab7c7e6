/*
 * Attaches a debounced click listener to each of the seven share buttons of WebViewShareDialog.
 * Each listener forwards the tapped view to the dialog's onClick, which picks the action by view
 * id. Every button is also kept in a field so unbind can later remove its listener.
 * ButterKnife.bind(this, inflate) uses the two-argument constructor with the inflated layout as
 * root; the one-argument form searches the decor view of the dialog's window instead.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class WebViewShareDialog_ViewBinding implements Unbinder {
  private WebViewShareDialog target;

  /**
   * Kept only so unbind can clear the listener on tv_wechat; the view fields below do the same for
   * their own ids.
   */
  private View viewWechat;

  private View viewPyq;

  private View viewQqkj;

  private View viewQq;

  private View viewSczp;

  private View viewLj;

  private View viewChanel;

  public WebViewShareDialog_ViewBinding(WebViewShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewShareDialog_ViewBinding(final WebViewShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_wechat is absent from source, so a layout missing any of the
    // seven ids fails while binding.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    viewWechat = view;
    // All seven listeners forward to the same onClick. The debounce stops a quick second tap from
    // reaching it, so one tap gives one callback and one dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pyq, "method 'onClick'");
    viewPyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qqkj, "method 'onClick'");
    viewQqkj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sczp, "method 'onClick'");
    viewSczp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lj, "method 'onClick'");
    viewLj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chanel, "method 'onClick'");
    viewChanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners lets the views drop their reference to these anonymous listeners,
    // which hold the captured dialog.
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewPyq.setOnClickListener(null);
    viewPyq = null;
    viewQqkj.setOnClickListener(null);
    viewQqkj = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewSczp.setOnClickListener(null);
    viewSczp = null;
    viewLj.setOnClickListener(null);
    viewLj = null;
    viewChanel.setOnClickListener(null);
    viewChanel = null;
  }
}
