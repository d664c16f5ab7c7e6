/*
 * ButterKnife binding for SplashActivity. The constructor finds the two text views and the skip
 * button in the given root view, stores them in the activity's fields and sends skip clicks to
 * onViewClicked. unbind reverses this and may run only once.
 */
package com.cymetor.lijiacheng.ui.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view7f0903ba;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.tv_appName = Utils.findRequiredViewAsType(source, R.id.tv_appName, "field 'tv_appName'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    view7f0903ba = view;
    // DebouncingOnClickListener ignores repeat clicks until the current one has been handled, on
    // top of the activity's own click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called again after the target has been cleared.
   */
  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_appName = null;
    target.tv_company = null;

    view7f0903ba.setOnClickListener(null);
    view7f0903ba = null;
  }
}
