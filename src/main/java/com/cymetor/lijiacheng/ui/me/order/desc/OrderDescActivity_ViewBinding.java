/*
 * Looks up the order-detail screen's views by id, stores them in the activity's fields, and
 * attaches a debouncing click listener to six views, all of which call the activity's single
 * onViewClicked(View). The constructor must run once the layout is in place, and unbind() later
 * clears every field and listener. The six views that carry listeners are also kept in this
 * object's own fields so that unbind() can detach them.
 */
package com.cymetor.lijiacheng.ui.me.order.desc;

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

/**
 * Implements Unbinder so the activity can hold this object and call unbind() when its views go
 * away. The target reference is the only link from this binder to the activity.
 */
public class OrderDescActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind(). A null value marks the bindings as
   * already cleared, so a second unbind() throws.
   */
  private OrderDescActivity target;

  /**
   * Each of these view fields is kept only so unbind() can remove that view's click listener.
   */
  private View viewLlLogistics;

  private View viewGrayLeft;

  private View viewGrayFirst;

  private View viewGrayRight;

  private View viewRed;

  /**
   * tv_copy has no activity field, so this is the only reference to that view held here.
   */
  private View viewCopy;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window content.
   * Calling this before the activity's layout is set makes the first required lookup fail.
   */
  public OrderDescActivity_ViewBinding(OrderDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent, using the description
   * string in the message. The cast variants also throw if the view has a different type. A layout
   * change that drops or retypes any of these ids therefore fails here at bind time rather than
   * later.
   */
  public OrderDescActivity_ViewBinding(final OrderDescActivity target, View source) {
    this.target = target;

    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    target.imgV_orderStatus = Utils.findRequiredViewAsType(source, R.id.imgV_orderStatus, "field 'imgV_orderStatus'", ImageView.class);
    target.tv_orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tv_orderStatus'", TextView.class);
    target.tv_orderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderStatusDesc, "field 'tv_orderStatusDesc'", TextView.class);
    target.tv_logisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logisticsStatus, "field 'tv_logisticsStatus'", TextView.class);
    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the same untyped View is also needed for the listener and for the reference unbind() clears.
    view = Utils.findRequiredView(source, R.id.ll_logistics, "field 'll_logistics' and method 'onViewClicked'");
    target.ll_logistics = Utils.castView(view, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    viewLlLogistics = view;
    // The anonymous listener captures target, which is why unbind() must detach it.
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click on any bound view before the main thread's next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click views forward the clicked view to this one method, so the activity must
        // tell them apart by view id.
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
    viewGrayLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gray_first, "field 'tv_gray_first' and method 'onViewClicked'");
    target.tv_gray_first = Utils.castView(view, R.id.tv_gray_first, "field 'tv_gray_first'", TextView.class);
    viewGrayFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gray_right, "field 'tv_gray_right' and method 'onViewClicked'");
    target.tv_gray_right = Utils.castView(view, R.id.tv_gray_right, "field 'tv_gray_right'", TextView.class);
    viewGrayRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'tv_red' and method 'onViewClicked'");
    target.tv_red = Utils.castView(view, R.id.tv_red, "field 'tv_red'", TextView.class);
    viewRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_totalPay = Utils.findRequiredViewAsType(source, R.id.tv_totalPay, "field 'tv_totalPay'", TextView.class);
    target.ll_totalPay = Utils.findRequiredViewAsType(source, R.id.ll_totalPay, "field 'll_totalPay'", LinearLayout.class);
    target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    // A click binding only: tv_copy is looked up to attach the listener but is never assigned to
    // an activity field.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and then nulling it first means a repeat call hits the check and throws,
    // instead of clearing fields on a stale activity.
    OrderDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to views from a layout that may be torn
    // down.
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
    target.ll_integral = null;
    target.tv_integral = null;

    // Listeners are removed before their references are dropped because each listener holds the
    // activity. A view kept alive elsewhere would otherwise keep the activity reachable.
    viewLlLogistics.setOnClickListener(null);
    viewLlLogistics = null;
    viewGrayLeft.setOnClickListener(null);
    viewGrayLeft = null;
    viewGrayFirst.setOnClickListener(null);
    viewGrayFirst = null;
    viewGrayRight.setOnClickListener(null);
    viewGrayRight = null;
    viewRed.setOnClickListener(null);
    viewRed = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
  }
}
