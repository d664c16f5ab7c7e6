/*
 * Connects ShopCarFragment's annotated fields to the views of its inflated layout and routes taps
 * on tv_right and tv_settle to onViewClicked. The constructor looks up every view by id and fails
 * with a message naming the field when a view is missing or of the wrong type. The two clickable
 * views are also kept in fields so unbind can remove their listeners. unbind nulls every bound
 * field and may run only once.
 */
package com.cymetor.lijiacheng.ui.shopcar;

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

public class ShopCarFragment_ViewBinding implements Unbinder {
  private ShopCarFragment target;

  /**
   * Holds the tv_right view so unbind can detach its click listener.
   */
  private View view7f090274;

  /**
   * Holds the tv_settle view so unbind can detach its click listener.
   */
  private View view7f090285;

  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f090274 = view;
    // The debouncing listener ignores a tap that follows too closely on the previous one, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle, "field 'tv_settle' and method 'onViewClicked'");
    target.tv_settle = Utils.castView(view, R.id.tv_settle, "field 'tv_settle'", TextView.class);
    view7f090285 = view;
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
    ShopCarFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.recyclerView = null;
    target.tv_settle = null;
    target.ll_totalPrice = null;
    target.tv_price = null;
    target.checkAll = null;
    target.smartRefreshLayout = null;

    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
  }
}
