/*
 * Connects ShopcarActivity's annotated fields and its onViewClicked method to views in the
 * activity's layout. The one-argument constructor searches the activity window's decor view. The
 * two-argument one finds each view by id, casts it and stores it on the activity, and routes
 * clicks on tv_right and tv_settle to onViewClicked. unbind undoes this and may run only once.
 */
package com.cymetor.lijiacheng.ui.shopcar.act;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class ShopcarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShopcarActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View tvRightView;
  private View tvSettleView;

  public ShopcarActivity_ViewBinding(ShopcarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopcarActivity_ViewBinding(final ShopcarActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with this description if the id is missing from the layout, so
    // binding fails at once rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // Both clickable views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle, "field 'tv_settle' and method 'onViewClicked'");
    target.tv_settle = Utils.castView(view, R.id.tv_settle, "field 'tv_settle'", TextView.class);
    tvSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_totalPrice = Utils.findRequiredViewAsType(source, R.id.ll_totalPrice, "field 'll_totalPrice'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.cb_checkAll, "field 'checkAll'", CheckBox.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopcarActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.recyclerView = null;
    target.tv_settle = null;
    target.ll_totalPrice = null;
    target.tv_price = null;
    target.checkAll = null;
    target.smartRefreshLayout = null;

    // Clearing the listeners stops these views from keeping a reference back to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSettleView.setOnClickListener(null);
    tvSettleView = null;
  }
}
