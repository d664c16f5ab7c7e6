/*
 * Wires PrivacyDialog's views and clicks. ButterKnife.bind(this, inflate) in onCreateView reaches
 * the two-argument constructor. That constructor looks up six fields by id in the inflated layout
 * and routes clicks on the left button, agree and disagree views to the dialog's single onClick.
 * The three View references are kept only so unbind can detach the listeners. unbind clears the
 * dialog's fields and works once.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  private View btnLeftView;

  private View tvAgreeView;

  private View tvDisAgreeView;

  public PrivacyDialog_ViewBinding(PrivacyDialog target) {
    // This form searches the dialog window's decor view; onCreateView uses the two-argument form
    // with the inflated layout instead.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing from the layout or
    // the view is not the given class.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.scroll_content = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scroll_content'", ScrollView.class);
    target.rll_webView = Utils.findRequiredViewAsType(source, R.id.rll_webView, "field 'rll_webView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    // btnLeft is both a bound field and a click source, so one lookup serves both, and castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    // The debouncing listener drops any click, on any debounced view, that arrives before the main
    // thread runs the re-enable posted by the previous click. A fast double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    tvAgreeView = view;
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
    PrivacyDialog target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.webView = null;
    target.scroll_content = null;
    target.rll_webView = null;
    target.progressBar = null;
    target.btnLeft = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvDisAgreeView.setOnClickListener(null);
    tvDisAgreeView = null;
  }
}
