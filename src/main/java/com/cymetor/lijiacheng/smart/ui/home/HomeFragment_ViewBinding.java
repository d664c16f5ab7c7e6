/*
 * Connects HomeFragment's annotated fields and its go-back click handler to views in the inflated
 * layout, and undoes that in unbind. The constructor writes the fragment's package-private fields
 * directly, and unbind may run only once.
 */
package com.cymetor.lijiacheng.smart.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View goBackView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or has another
    // type, instead of leaving the field null.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.bannerTop, "field 'bannerTop'", XBanner.class);
    target.recycler_memberPac = Utils.findRequiredViewAsType(source, R.id.recycler_memberPac, "field 'recycler_memberPac'", RecyclerView.class);
    target.recycler_moreGoods = Utils.findRequiredViewAsType(source, R.id.recycler_moreGoods, "field 'recycler_moreGoods'", RecyclerView.class);
    target.ll_memberPac = Utils.findRequiredViewAsType(source, R.id.ll_memberPac, "field 'll_memberPac'", LinearLayout.class);
    target.ll_moreGoods = Utils.findRequiredViewAsType(source, R.id.ll_moreGoods, "field 'll_moreGoods'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_goBack, "method 'onViewClicked'");
    goBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.bannerTop = null;
    target.recycler_memberPac = null;
    target.recycler_moreGoods = null;
    target.ll_memberPac = null;
    target.ll_moreGoods = null;

    // Removing the listener stops the layout from holding the fragment through the anonymous
    // class.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
