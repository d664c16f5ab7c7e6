/*
 * Connects MyWebActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id under the given root, which is the window's decor view when only
 * the activity is passed. It fills the fields and attaches debounced click listeners that forward
 * to onViewClicked. unbind reverses this by nulling the fields and removing the listeners. A
 * second unbind call throws because target is already null.
 */
package com.cymetor.lijiacheng.smart.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class MyWebActivity_ViewBinding implements Unbinder {
  private MyWebActivity target;

  /**
   * Kept so unbind can remove the click listeners these views still hold.
   */
  private View imgVCloseView;
  private View imgVShareView;

  public MyWebActivity_ViewBinding(MyWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWebActivity_ViewBinding(final MyWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the layout lacks the id, so
    // a layout edit surfaces at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgV_close, "field 'imgV_close' and method 'onViewClicked'");
    target.imgV_close = Utils.castView(view, R.id.imgV_close, "field 'imgV_close'", ImageView.class);
    imgVCloseView = view;
    // Debounced so that a rapid double tap does not call finish or show the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_share, "field 'imgV_share' and method 'onViewClicked'");
    target.imgV_share = Utils.castView(view, R.id.imgV_share, "field 'imgV_share'", ImageView.class);
    imgVShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyWebActivity target = this.target;
    // Guards against unbinding twice, since the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pb_loading = null;
    target.tvTitle = null;
    target.imgV_close = null;
    target.imgV_share = null;

    imgVCloseView.setOnClickListener(null);
    imgVCloseView = null;
    imgVShareView.setOnClickListener(null);
    imgVShareView = null;
  }
}
