/*
 * Connects the view fields of OrderDescActivity to the views in its layout, wires click handling,
 * and later undoes both. The constructor looks up each id under a root view, casts it to the
 * field's type and assigns it into the activity. Clickable views also get a listener that forwards
 * to target.onViewClicked, and they are kept in the view7f… fields. unbind must run once, after
 * binding: it nulls the activity's view fields, detaches the listeners and drops the stored views,
 * and a second call throws.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.desc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class OrderDescActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderDescActivity target;

  /**
   * This field and the other view7f… fields hold the clickable views only so that unbind can
   * remove each one's listener later.
   */
  private View view7f0901a1;

  private View view7f090349;

  private View view7f090348;

  private View view7f09034a;

  private View view7f09031a;

  private View view7f0903a3;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   * The content must already be set, or every required lookup fails.
   */
  public OrderDescActivity_ViewBinding(OrderDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it.
   */
  public OrderDescActivity_ViewBinding(final OrderDescActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws an IllegalStateException with the quoted description if
    // the id is absent under source or the view is not of the given class. Every id listed here
    // must therefore exist in the layout.
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    target.imgV_orderStatus = Utils.findRequiredViewAsType(source, R.id.imgV_orderStatus, "field 'imgV_orderStatus'", ImageView.class);
    target.tv_orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tv_orderStatus'", TextView.class);
    target.tv_orderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderStatusDesc, "field 'tv_orderStatusDesc'", TextView.class);
    target.tv_logisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logisticsStatus, "field 'tv_logisticsStatus'", TextView.class);
    // For a clickable field the view is found once, cast into the activity's field and also kept
    // in view7f0901a1, so that unbind can clear the listener on this exact view.
    view = Utils.findRequiredView(source, R.id.ll_logistics, "field 'll_logistics' and method 'onViewClicked'");
    target.ll_logistics = Utils.castView(view, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    view7f0901a1 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's handling has
    // been reset on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same onViewClicked with itself as the argument, so the
        // activity must tell them apart, for example by clicked.getId().
        target.onViewClicked(clicked);
      }
    });
    target.tv_logisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logisticsTime, "field 'tv_logisticsTime'", TextView.class);
    target.tv_receiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiverName, "field 'tv_receiverName'", TextView.class);
    target.tv_receiverPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiverPhoneNumber, "field 'tv_receiverPhoneNumber'", TextView.class);
    target.tv_receiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiverAddress, "field 'tv_receiverAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_sphj = Utils.findRequiredViewAsType(source, R.id.tv_sphj, "field 'tv_sphj'", TextView.class);
    target.tv_yf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tv_yf'", TextView.class);
    target.tv_yhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tv_yhq'", TextView.class);
    target.tv_ybdk = Utils.findRequiredViewAsType(source, R.id.tv_ybdk, "field 'tv_ybdk'", TextView.class);
    target.tv_hdyh = Utils.findRequiredViewAsType(source, R.id.tv_hdyh, "field 'tv_hdyh'", TextView.class);
    target.tv_fplx = Utils.findRequiredViewAsType(source, R.id.tv_fplx, "field 'tv_fplx'", TextView.class);
    target.tv_fptt = Utils.findRequiredViewAsType(source, R.id.tv_fptt, "field 'tv_fptt'", TextView.class);
    target.tv_fpnr = Utils.findRequiredViewAsType(source, R.id.tv_fpnr, "field 'tv_fpnr'", TextView.class);
    target.tv_ddbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tv_ddbh'", TextView.class);
    target.tv_zffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
    target.tv_tjsj = Utils.findRequiredViewAsType(source, R.id.tv_tjsj, "field 'tv_tjsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gray_left, "field 'tv_gray_left' and method 'onViewClicked'");
    target.tv_gray_left = Utils.castView(view, R.id.tv_gray_left, "field 'tv_gray_left'", TextView.class);
    view7f090349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gray_first, "field 'tv_gray_first' and method 'onViewClicked'");
    target.tv_gray_first = Utils.castView(view, R.id.tv_gray_first, "field 'tv_gray_first'", TextView.class);
    view7f090348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gray_right, "field 'tv_gray_right' and method 'onViewClicked'");
    target.tv_gray_right = Utils.castView(view, R.id.tv_gray_right, "field 'tv_gray_right'", TextView.class);
    view7f09034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'tv_red' and method 'onViewClicked'");
    target.tv_red = Utils.castView(view, R.id.tv_red, "field 'tv_red'", TextView.class);
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_totalPay = Utils.findRequiredViewAsType(source, R.id.tv_totalPay, "field 'tv_totalPay'", TextView.class);
    target.ll_totalPay = Utils.findRequiredViewAsType(source, R.id.ll_totalPay, "field 'll_totalPay'", LinearLayout.class);
    // tv_copy has no field in the activity and is bound only for its click, so view7f09031a is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before doing any work, so a second unbind
    // sees null and throws instead of touching the views again.
    OrderDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity with no references to views after unbind.
    target.rll_progress = null;
    target.rll_netError = null;
    target.imgV_orderStatus = null;
    target.tv_orderStatus = null;
    target.tv_orderStatusDesc = null;
    target.tv_logisticsStatus = null;
    target.ll_logistics = null;
    target.tv_logisticsTime = null;
    target.tv_receiverName = null;
    target.tv_receiverPhoneNumber = null;
    target.tv_receiverAddress = null;
    target.recyclerView = null;
    target.tv_sphj = null;
    target.tv_yf = null;
    target.tv_yhq = null;
    target.tv_ybdk = null;
    target.tv_hdyh = null;
    target.tv_fplx = null;
    target.tv_fptt = null;
    target.tv_fpnr = null;
    target.tv_ddbh = null;
    target.tv_zffs = null;
    target.tv_tjsj = null;
    target.tv_gray_left = null;
    target.tv_gray_first = null;
    target.tv_gray_right = null;
    target.tv_red = null;
    target.tv_totalPay = null;
    target.ll_totalPay = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable. The stored view reference is dropped right after.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f090349.setOnClickListener(null);
    view7f090349 = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
  }
}
