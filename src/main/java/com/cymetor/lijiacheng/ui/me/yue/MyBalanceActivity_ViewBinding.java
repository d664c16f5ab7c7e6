/*
 * Connects MyBalanceActivity's view fields to views found by id in a source view, routes taps on
 * the cash button to onViewClicked, and undoes both in unbind. The one-argument constructor uses
 * the activity window's decor view as the source.
 */
package com.cymetor.lijiacheng.ui.me.yue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.adapter.BannerRecyclerView;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  private View cashView;

  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.recycler_balance = Utils.findRequiredViewAsType(source, R.id.recycler_balance, "field 'recycler_balance'", BannerRecyclerView.class);
    target.recycler_desc = Utils.findRequiredViewAsType(source, R.id.recycler_desc, "field 'recycler_desc'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The cash button has no field on the activity; it is kept in cashView only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onViewClicked'");
    cashView = view;
    // DebouncingOnClickListener drops rapid repeated taps before forwarding a tap to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyBalanceActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.recycler_balance = null;
    target.recycler_desc = null;
    target.smartRefreshLayout = null;

    cashView.setOnClickListener(null);
    cashView = null;
  }
}
