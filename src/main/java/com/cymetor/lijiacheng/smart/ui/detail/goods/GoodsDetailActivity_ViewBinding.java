/*
 * Connects GoodsDetailActivity's annotated fields to views found by id under a root view and
 * routes clicks on the submit button and the address row to onViewClicked. The constructor does
 * every lookup at once. unbind reverses this by nulling the fields and detaching both listeners,
 * after which the activity must not touch those views.
 */
package com.cymetor.lijiacheng.smart.ui.detail.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  private View tvSubmitView;
  private View llAddressView;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Without an explicit root, lookups run in the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_receiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiverName, "field 'tv_receiverName'", TextView.class);
    target.tv_receiverPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiverPhoneNumber, "field 'tv_receiverPhoneNumber'", TextView.class);
    target.tv_receiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiverAddress, "field 'tv_receiverAddress'", TextView.class);
    target.tv_sphj = Utils.findRequiredViewAsType(source, R.id.tv_sphj, "field 'tv_sphj'", TextView.class);
    target.tv_expressPrice = Utils.findRequiredViewAsType(source, R.id.tv_expressPrice, "field 'tv_expressPrice'", TextView.class);
    target.tv_totalPay = Utils.findRequiredViewAsType(source, R.id.tv_totalPay, "field 'tv_totalPay'", TextView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.ll_noZiTi = Utils.findRequiredViewAsType(source, R.id.ll_noZiTi, "field 'll_noZiTi'", LinearLayout.class);
    target.edit_rcmdCode = Utils.findRequiredViewAsType(source, R.id.edit_rcmdCode, "field 'edit_rcmdCode'", EditText.class);
    target.ll_rcmdCode = Utils.findRequiredViewAsType(source, R.id.ll_rcmdCode, "field 'll_rcmdCode'", LinearLayout.class);
    View view;
    // Both clickable views share onViewClicked, which tells them apart by id; the debouncing
    // listener drops rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind fails with IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_receiverName = null;
    target.tv_receiverPhoneNumber = null;
    target.tv_receiverAddress = null;
    target.tv_sphj = null;
    target.tv_expressPrice = null;
    target.tv_totalPay = null;
    target.tv_shopName = null;
    target.rll_progress = null;
    target.ll_noZiTi = null;
    target.edit_rcmdCode = null;
    target.ll_rcmdCode = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // callbacks.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
