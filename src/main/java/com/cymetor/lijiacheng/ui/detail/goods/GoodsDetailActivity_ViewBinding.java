/*
 * Binds the views of GoodsDetailActivity's layout into the activity's fields and wires three
 * clickable views to its single onViewClicked handler, as a ButterKnife Unbinder. The constructor
 * looks up each id under a source view and keeps the clickable views in private fields. This lets
 * unbind later clear both the activity's fields and those click listeners. Construction must come
 * before unbind, and unbind may run only once.
 */
package com.cymetor.lijiacheng.ui.detail.goods;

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

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and treats that null as the sign that the
   * bindings are already cleared.
   */
  private GoodsDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from ll_yhq; view148 and viewdac do the same
   * for tv_submit and ll_address.
   */
  private View viewe89;

  private View view148;

  private View viewdac;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * every required lookup below fails.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException naming the quoted field or method when
   * the id is missing or the view has the wrong type. A layout without any of these ids therefore
   * fails here instead of leaving a null field.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each of the three views that get click listeners.
    View view;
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
    // ll_yhq is both stored in a field and made clickable, so it is found untyped first, cast for
    // the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_yhq, "field 'll_yhq' and method 'onViewClicked'");
    target.ll_yhq = Utils.castView(view, R.id.ll_yhq, "field 'll_yhq'", LinearLayout.class);
    viewe89 = view;
    // All three listeners forward to the same onViewClicked, so the activity must tell them apart
    // by the clicked view. The debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // tv_submit and ll_address have no field on the activity; only their views are kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewdac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field and nulling it first makes a second unbind throw instead of touching the
    // views again.
    GoodsDetailActivity target = this.target;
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

    // Removing the listeners drops the views' references, held through the anonymous listeners, to
    // the activity whose fields were cleared above.
    viewe89.setOnClickListener(null);
    viewe89 = null;
    view148.setOnClickListener(null);
    view148 = null;
    viewdac.setOnClickListener(null);
    viewdac = null;
  }
}
