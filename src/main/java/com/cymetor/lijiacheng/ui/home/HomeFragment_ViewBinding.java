/*
 * Wires the home screen's layout into its fragment. Given the inflated root view, the constructor
 * looks up each required child by resource id, casts it to the fragment field's type and stores it
 * on the fragment. It also attaches debounced click listeners that all forward to the fragment's
 * single onViewClicked handler. The fragment and the clickable views are kept so that unbind can
 * later null the fragment's view fields and detach every listener. Construction must come before
 * any use of those fields, and unbind may run only once per binding.
 */
package com.cymetor.lijiacheng.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.views.MarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released, which is what unbind checks.
   */
  private HomeFragment target;

  /**
   * Each of these seven View fields holds a clickable view only so unbind can remove its listener;
   * five of them back no fragment field at all.
   */
  private View imgVBannerView;

  private View imgVHhrzmView;

  private View rllSearchView;

  private View tvXsmsMoreView;

  private View tvJrlypMoreView;

  private View imgVMsgView;

  private View imgVErWeiMaView;

  /**
   * Every lookup here is required. If the layout behind source lacks one of these ids, or the view
   * has another type, the ButterKnife helper throws instead of leaving the field null, and the
   * quoted description names the field or method in the message.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.bannerTop, "field 'bannerTop'", XBanner.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    // Reused local for views that get a click listener, so one lookup serves both the cast and the
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.imgV_banner, "field 'imgV_banner' and method 'onViewClicked'");
    target.imgV_banner = Utils.castView(view, R.id.imgV_banner, "field 'imgV_banner'", ImageView.class);
    imgVBannerView = view;
    // The debounced listener drops further clicks that arrive while a previous click is still
    // being dispatched, so a double tap calls onViewClicked once. Every listener in this
    // constructor forwards the tapped view, so the fragment must tell the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    target.recycler_xsms = Utils.findRequiredViewAsType(source, R.id.recycler_xsms, "field 'recycler_xsms'", RecyclerView.class);
    target.recycler_jrlyhp = Utils.findRequiredViewAsType(source, R.id.recycler_jrlyhp, "field 'recycler_jrlyhp'", RecyclerView.class);
    target.ll_xsms = Utils.findRequiredViewAsType(source, R.id.ll_xsms, "field 'll_xsms'", LinearLayout.class);
    target.ll_jrlyhp = Utils.findRequiredViewAsType(source, R.id.ll_jrlyhp, "field 'll_jrlyhp'", LinearLayout.class);
    target.recycler_tjsp = Utils.findRequiredViewAsType(source, R.id.recycler_tjsp, "field 'recycler_tjsp'", RecyclerView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.recycler_modules = Utils.findRequiredViewAsType(source, R.id.recycler_modules, "field 'recycler_modules'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgV_hhrzm, "field 'imgV_hhrzm' and method 'onViewClicked'");
    target.imgV_hhrzm = Utils.castView(view, R.id.imgV_hhrzm, "field 'imgV_hhrzm'", ImageView.class);
    imgVHhrzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_tuiJianWei = Utils.findRequiredViewAsType(source, R.id.recycler_tuiJianWei, "field 'recycler_tuiJianWei'", RecyclerView.class);
    target.ll_hhrzm = Utils.findRequiredViewAsType(source, R.id.ll_hhrzm, "field 'll_hhrzm'", LinearLayout.class);
    target.vp_hhrzm = Utils.findRequiredViewAsType(source, R.id.vp_hhrzm, "field 'vp_hhrzm'", ViewPager.class);
    target.ll_hhrzmPosition = Utils.findRequiredViewAsType(source, R.id.ll_hhrzmPosition, "field 'll_hhrzmPosition'", LinearLayout.class);
    target.ll_zpbz = Utils.findRequiredViewAsType(source, R.id.ll_zpbz, "field 'll_zpbz'", LinearLayout.class);
    // From here on the views are bound for clicks only: the lookup description mentions just the
    // method, and nothing is written to the fragment.
    view = Utils.findRequiredView(source, R.id.rll_search, "method 'onViewClicked'");
    rllSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xsmsMore, "method 'onViewClicked'");
    tvXsmsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jrlypMore, "method 'onViewClicked'");
    tvJrlypMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_msg, "method 'onViewClicked'");
    imgVMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_erWeiMa, "method 'onViewClicked'");
    imgVErWeiMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding by nulling each view field on the fragment and detaching the listeners
   * whose closures reference the fragment, so the view tree no longer reaches it through them.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and fails loudly rather than touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.bannerTop = null;
    target.smartRefreshLayout = null;
    target.marqueeView = null;
    target.imgV_banner = null;
    target.ll_banner = null;
    target.recycler_xsms = null;
    target.recycler_jrlyhp = null;
    target.ll_xsms = null;
    target.ll_jrlyhp = null;
    target.recycler_tjsp = null;
    target.ll_title = null;
    target.recycler_modules = null;
    target.imgV_hhrzm = null;
    target.recycler_tuiJianWei = null;
    target.ll_hhrzm = null;
    target.vp_hhrzm = null;
    target.ll_hhrzmPosition = null;
    target.ll_zpbz = null;

    // Listeners are removed before the references are dropped; nulling the field alone would leave
    // the view holding the listener and, through it, the fragment.
    imgVBannerView.setOnClickListener(null);
    imgVBannerView = null;
    imgVHhrzmView.setOnClickListener(null);
    imgVHhrzmView = null;
    rllSearchView.setOnClickListener(null);
    rllSearchView = null;
    tvXsmsMoreView.setOnClickListener(null);
    tvXsmsMoreView = null;
    tvJrlypMoreView.setOnClickListener(null);
    tvJrlypMoreView = null;
    imgVMsgView.setOnClickListener(null);
    imgVMsgView = null;
    imgVErWeiMaView.setOnClickListener(null);
    imgVErWeiMaView = null;
  }
}
