/*
 * Binds ActivatedIntegralActivity's four view fields from its layout and sends clicks on tv_right
 * to onViewClicked. In the one-argument constructor, lookups run under the window's decor view,
 * and each lookup throws if its view is missing or of another type. unbind clears the fields and
 * the single listener it set, and it refuses to run twice.
 */
package com.cymetor.lijiacheng.ui.me.integral.activated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class ActivatedIntegralActivity_ViewBinding implements Unbinder {
  private ActivatedIntegralActivity target;

  private View tvRightView;

  @UiThread
  public ActivatedIntegralActivity_ViewBinding(ActivatedIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivatedIntegralActivity_ViewBinding(final ActivatedIntegralActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so
    // one tap opens one web page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_haveNum = Utils.findRequiredViewAsType(source, R.id.tv_haveNum, "field 'tv_haveNum'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivatedIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views once unbound. The view kept for
    // tv_right is needed to detach its listener.
    target.tv_right = null;
    target.tv_haveNum = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
