/*
 * Connects OrderActivity's annotated fields and click handler to views under a root view, and
 * undoes that in unbind. The one-argument constructor uses the window's decor view as the root.
 * The two-argument form looks up each required view by id, which fails if the id is absent. It
 * also routes taps on the search text to onViewClicked through a debouncing listener.
 */
package com.cymetor.lijiacheng.smart.ui.me.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.local_lljjcoder.style.citylist.widget.CleanableEditView;
import com.cymetor.lijiacheng.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View tvSearchView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.eadit_search = Utils.findRequiredViewAsType(source, R.id.eadit_search, "field 'eadit_search'", CleanableEditView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // Clearing target on the first unbind makes any second call throw instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.eadit_search = null;
    target.tabLayout = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
