/*
 * Looks up every view the order detail screen needs from a root view and stores each into a field
 * of PinTuanOrderDescActivity, then wires five clickable views to the activity's single
 * onViewClicked handler. Construction does all the binding at once, so the layout must already be
 * inflated; the one-argument constructor uses the window's decor view as the root. unbind reverses
 * the work by nulling the activity's view fields and detaching the listeners, and it may run only
 * once per binding.
 */
package com.cymetor.lijiacheng.ui.pintuan.order.desc;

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

public class PinTuanOrderDescActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PinTuanOrderDescActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still detach
   * their listeners after the activity fields have been cleared.
   */
  private View llLogisticsView;

  private View tvGrayLeftView;

  private View tvGrayRightView;

  private View tvRedView;

  private View tvCopyView;

  /**
   * Uses the activity's decor view as the search root, so it must be called after the content view
   * is set, or the required lookups below fail.
   */
  public PinTuanOrderDescActivity_ViewBinding(PinTuanOrderDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinTuanOrderDescActivity_ViewBinding(final PinTuanOrderDescActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent from the layout or the view is not of the requested class. A layout change therefore
    // fails here, at bind time, rather than as a later null pointer.
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    target.imgV_orderStatus = Utils.findRequiredViewAsType(source, R.id.imgV_orderStatus, "field 'imgV_orderStatus'", ImageView.class);
    target.tv_orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tv_orderStatus'", TextView.class);
    target.tv_orderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderStatusDesc, "field 'tv_orderStatusDesc'", TextView.class);
    target.tv_logisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logisticsStatus, "field 'tv_logisticsStatus'", TextView.class);
    // Clickable views take two steps. The raw view is found first, so the same instance can be
    // cast into the field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_logistics, "field 'll_logistics' and method 'onViewClicked'");
    target.ll_logistics = Utils.castView(view, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    llLogisticsView = view;
    // The debouncing listener drops rapid repeat clicks and forwards a click to onViewClicked with
    // the clicked view, so the activity must tell the five sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    tvGrayLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gray_right, "field 'tv_gray_right' and method 'onViewClicked'");
    target.tv_gray_right = Utils.castView(view, R.id.tv_gray_right, "field 'tv_gray_right'", TextView.class);
    tvGrayRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'tv_red' and method 'onViewClicked'");
    target.tv_red = Utils.castView(view, R.id.tv_red, "field 'tv_red'", TextView.class);
    tvRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_totalPay = Utils.findRequiredViewAsType(source, R.id.tv_totalPay, "field 'tv_totalPay'", TextView.class);
    target.ll_totalPay = Utils.findRequiredViewAsType(source, R.id.ll_totalPay, "field 'll_totalPay'", LinearLayout.class);
    // The copy view is looked up only to attach a click listener; the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinTuanOrderDescActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binding as spent before any field is reset.
    this.target = null;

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
    target.tv_gray_right = null;
    target.tv_red = null;
    target.tv_totalPay = null;
    target.ll_totalPay = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // its captured target. If they stayed set, the views would keep the activity reachable.
    llLogisticsView.setOnClickListener(null);
    llLogisticsView = null;
    tvGrayLeftView.setOnClickListener(null);
    tvGrayLeftView = null;
    tvGrayRightView.setOnClickListener(null);
    tvGrayRightView = null;
    tvRedView.setOnClickListener(null);
    tvRedView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
