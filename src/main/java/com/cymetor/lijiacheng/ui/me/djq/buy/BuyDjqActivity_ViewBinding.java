/*
 * Connects BuyDjqActivity's fields and buy button to their views. The one-argument constructor
 * uses the window's decor view as the source; the other looks up the voucher list and both status
 * panels and routes taps on tv_buy to onViewClicked. It does this through a listener that drops
 * repeated quick clicks. unbind clears the fields and that listener and drops the target, so
 * calling it twice throws.
 */
package com.cymetor.lijiacheng.ui.me.djq.buy;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class BuyDjqActivity_ViewBinding implements Unbinder {
  private BuyDjqActivity target;

  private View tvBuy;

  public BuyDjqActivity_ViewBinding(BuyDjqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyDjqActivity_ViewBinding(final BuyDjqActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SpeedRecyclerView.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    // Kept so unbind can take the click listener off this view.
    tvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BuyDjqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rll_progress = null;
    target.rll_netError = null;

    tvBuy.setOnClickListener(null);
    tvBuy = null;
  }
}
