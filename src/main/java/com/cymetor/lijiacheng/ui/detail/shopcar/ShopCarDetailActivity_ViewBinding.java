/*
 * Wires ShopCarDetailActivity's annotated fields to views found under a root view. Clicks on the
 * coupon row, submit button and address row are routed to onViewClicked through debouncing
 * listeners. The constructor must run before the activity touches any bound field. unbind reverses
 * the binding by nulling every field and detaching the three listeners, and it may run only once.
 */
package com.cymetor.lijiacheng.ui.detail.shopcar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

/**
 * Keeps the target and the three clickable views only so unbind can later remove their listeners.
 */
public class ShopCarDetailActivity_ViewBinding implements Unbinder {
  private ShopCarDetailActivity target;

  private View view7f0901c4;

  private View view7f0903c1;

  private View view7f090181;

  public ShopCarDetailActivity_ViewBinding(ShopCarDetailActivity target) {
    // The one-argument form binds against the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCarDetailActivity_ViewBinding(final ShopCarDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has another type, so layout ids and
    // field types must agree; the description string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_receiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiverName, "field 'tv_receiverName'", TextView.class);
    target.tv_receiverPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiverPhoneNumber, "field 'tv_receiverPhoneNumber'", TextView.class);
    target.tv_receiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiverAddress, "field 'tv_receiverAddress'", TextView.class);
    target.tv_yhqNum = Utils.findRequiredViewAsType(source, R.id.tv_yhqNum, "field 'tv_yhqNum'", TextView.class);
    target.tv_sphj = Utils.findRequiredViewAsType(source, R.id.tv_sphj, "field 'tv_sphj'", TextView.class);
    target.tv_expressPrice = Utils.findRequiredViewAsType(source, R.id.tv_expressPrice, "field 'tv_expressPrice'", TextView.class);
    target.tv_yhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tv_yhq'", TextView.class);
    target.tv_totalPay = Utils.findRequiredViewAsType(source, R.id.tv_totalPay, "field 'tv_totalPay'", TextView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    // ll_yhq is both a field and a click source, so the view is fetched once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_yhq, "field 'll_yhq' and method 'onViewClicked'");
    target.ll_yhq = Utils.castView(view, R.id.ll_yhq, "field 'll_yhq'", LinearLayout.class);
    view7f0901c4 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_yhqPrice = Utils.findRequiredViewAsType(source, R.id.ll_yhqPrice, "field 'll_yhqPrice'", LinearLayout.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.ll_liJin = Utils.findRequiredViewAsType(source, R.id.ll_liJin, "field 'll_liJin'", LinearLayout.class);
    target.tv_liJin = Utils.findRequiredViewAsType(source, R.id.tv_liJin, "field 'tv_liJin'", TextView.class);
    target.cb_liJin = Utils.findRequiredViewAsType(source, R.id.cb_liJin, "field 'cb_liJin'", CheckBox.class);
    target.switchZiTi = Utils.findRequiredViewAsType(source, R.id.switchZiTi, "field 'switchZiTi'", Switch.class);
    target.ll_noZiTi = Utils.findRequiredViewAsType(source, R.id.ll_noZiTi, "field 'll_noZiTi'", LinearLayout.class);
    target.tv_ziTi = Utils.findRequiredViewAsType(source, R.id.tv_ziTi, "field 'tv_ziTi'", TextView.class);
    target.ll_ziTi = Utils.findRequiredViewAsType(source, R.id.ll_ziTi, "field 'll_ziTi'", LinearLayout.class);
    // tv_submit and ll_address have no field in the activity, so only the view reference is kept,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_receiverName = null;
    target.tv_receiverPhoneNumber = null;
    target.tv_receiverAddress = null;
    target.tv_yhqNum = null;
    target.tv_sphj = null;
    target.tv_expressPrice = null;
    target.tv_yhq = null;
    target.tv_totalPay = null;
    target.tv_shopName = null;
    target.ll_yhq = null;
    target.ll_yhqPrice = null;
    target.rll_progress = null;
    target.ll_liJin = null;
    target.tv_liJin = null;
    target.cb_liJin = null;
    target.switchZiTi = null;
    target.ll_noZiTi = null;
    target.tv_ziTi = null;
    target.ll_ziTi = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
  }
}
