/*
 * Connects the views of IntegralGoodsDescActivity's layout to its fields and routes clicks on
 * twelve views to the activity's onViewClicked, using ButterKnife helpers. The constructor looks
 * up each view by id under a root view and stores it on the activity. For each clickable view it
 * also keeps a private reference so unbind can reach it later. unbind is meant to be called once:
 * it nulls the activity's 34 view fields and removes the twelve listeners, and a second call
 * throws.
 */
package com.cymetor.lijiacheng.ui.goods.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;

public class IntegralGoodsDescActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value marks the binding as already
   * released.
   */
  private IntegralGoodsDescActivity target;

  /**
   * Views kept here only so unbind can remove their click listeners. Those from rllBac through
   * llLocation are not stored on the activity at all.
   */
  private View tvSpcsView;

  private View tvLookAllEvaluateView;

  private View tvBuyNowView;

  private View rllBacView;

  private View rb1View;

  private View rb2View;

  private View rb3View;

  private View rllShareView;

  private View llFwsmView;

  private View llGuiGeView;

  private View llBrandView;

  private View llLocationView;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched. The
   * content view has to be set already, or the required lookups fail.
   */
  public IntegralGoodsDescActivity_ViewBinding(IntegralGoodsDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the id is missing or the view has the wrong type, and the quoted
   * text names the field or method in that error.
   */
  public IntegralGoodsDescActivity_ViewBinding(final IntegralGoodsDescActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain field bindings assign the found view straight onto the activity's field, which works
    // because this class shares the activity's package.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xBanner'", XBanner.class);
    target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_wyth = Utils.findRequiredViewAsType(source, R.id.tv_wyth, "field 'tv_wyth'", TextView.class);
    target.tv_kstk = Utils.findRequiredViewAsType(source, R.id.tv_kstk, "field 'tv_kstk'", TextView.class);
    target.tv_mfby = Utils.findRequiredViewAsType(source, R.id.tv_mfby, "field 'tv_mfby'", TextView.class);
    // For a view that is both a field and a click target, it is found once, cast for the field,
    // then reused for the listener and the private reference.
    view = Utils.findRequiredView(source, R.id.tv_spcs, "field 'tv_spcs' and method 'onViewClicked'");
    target.tv_spcs = Utils.castView(view, R.id.tv_spcs, "field 'tv_spcs'", TextView.class);
    tvSpcsView = view;
    // The debouncing listener ignores clicks that arrive before its posted reset runs, which
    // guards against rapid repeated taps. The clicked view is passed on, so the one onViewClicked
    // handler serves all twelve sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_guiGe = Utils.findRequiredViewAsType(source, R.id.tv_guiGe, "field 'tv_guiGe'", TextView.class);
    target.imgV_ppLogo = Utils.findRequiredViewAsType(source, R.id.imgV_ppLogo, "field 'imgV_ppLogo'", ImageView.class);
    target.tv_ppName = Utils.findRequiredViewAsType(source, R.id.tv_ppName, "field 'tv_ppName'", TextView.class);
    target.tv_ppDesc = Utils.findRequiredViewAsType(source, R.id.tv_ppDesc, "field 'tv_ppDesc'", TextView.class);
    target.ll_userEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_userEvaluate, "field 'll_userEvaluate'", LinearLayout.class);
    target.imgV_evaluateAvatar = Utils.findRequiredViewAsType(source, R.id.imgV_evaluateAvatar, "field 'imgV_evaluateAvatar'", ImageView.class);
    target.tv_evaluateNickname = Utils.findRequiredViewAsType(source, R.id.tv_evaluateNickname, "field 'tv_evaluateNickname'", TextView.class);
    target.tv_evaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluateTime, "field 'tv_evaluateTime'", TextView.class);
    target.tv_evaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluateContent, "field 'tv_evaluateContent'", TextView.class);
    target.tv_emptyEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_emptyEvaluate, "field 'tv_emptyEvaluate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lookAllEvaluate, "field 'tv_lookAllEvaluate' and method 'onViewClicked'");
    target.tv_lookAllEvaluate = Utils.castView(view, R.id.tv_lookAllEvaluate, "field 'tv_lookAllEvaluate'", TextView.class);
    tvLookAllEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field ll_goodsDesc is bound to id ll_goodDesc. The names differ, so renaming either one
    // means updating this line.
    target.ll_goodsDesc = Utils.findRequiredViewAsType(source, R.id.ll_goodDesc, "field 'll_goodsDesc'", LinearLayout.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.recycler_goodsDesc = Utils.findRequiredViewAsType(source, R.id.recycler_goodsDesc, "field 'recycler_goodsDesc'", RecyclerView.class);
    target.rll_topBar = Utils.findRequiredViewAsType(source, R.id.rll_topBar, "field 'rll_topBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buyNow, "field 'tv_buyNow' and method 'onViewClicked'");
    target.tv_buyNow = Utils.castView(view, R.id.tv_buyNow, "field 'tv_buyNow'", TextView.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_title = Utils.findRequiredViewAsType(source, R.id.rll_title, "field 'rll_title'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tv_yunFei = Utils.findRequiredViewAsType(source, R.id.tv_yunFei, "field 'tv_yunFei'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // From here on the views are click targets only: nothing is assigned to the activity, just the
    // private reference and the listener.
    view = Utils.findRequiredView(source, R.id.rll_bac, "method 'onViewClicked'");
    rllBacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb1, "method 'onViewClicked'");
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "method 'onViewClicked'");
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "method 'onViewClicked'");
    rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_share, "method 'onViewClicked'");
    rllShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fwsm, "method 'onViewClicked'");
    llFwsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guiGe, "method 'onViewClicked'");
    llGuiGeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand, "method 'onViewClicked'");
    llBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases what the constructor set up in three steps: the target reference, then the activity's
   * fields, then the listeners.
   */
  @Override
  public void unbind() {
    IntegralGoodsDescActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field work, so any later call is rejected even if a step
    // below throws.
    this.target = null;

    // Nulls every field the constructor bound, so the activity drops its view references.
    target.xBanner = null;
    target.ll_integral = null;
    target.tv_cash = null;
    target.tv_integral = null;
    target.tv_oldPrice = null;
    target.tv_goodsName = null;
    target.tv_wyth = null;
    target.tv_kstk = null;
    target.tv_mfby = null;
    target.tv_spcs = null;
    target.tv_guiGe = null;
    target.imgV_ppLogo = null;
    target.tv_ppName = null;
    target.tv_ppDesc = null;
    target.ll_userEvaluate = null;
    target.imgV_evaluateAvatar = null;
    target.tv_evaluateNickname = null;
    target.tv_evaluateTime = null;
    target.tv_evaluateContent = null;
    target.tv_emptyEvaluate = null;
    target.tv_lookAllEvaluate = null;
    target.ll_goodsDesc = null;
    target.ll_evaluate = null;
    target.ll_goods = null;
    target.recycler_goodsDesc = null;
    target.rll_topBar = null;
    target.tv_buyNow = null;
    target.rll_progress = null;
    target.rll_title = null;
    target.rll_netError = null;
    target.scrollView = null;
    target.radioGroup = null;
    target.tv_yunFei = null;
    target.tv_location = null;

    // Each listener captures the activity, so leaving it in place would let a view keep the
    // activity reachable.
    tvSpcsView.setOnClickListener(null);
    tvSpcsView = null;
    tvLookAllEvaluateView.setOnClickListener(null);
    tvLookAllEvaluateView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    rllBacView.setOnClickListener(null);
    rllBacView = null;
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    rb3View.setOnClickListener(null);
    rb3View = null;
    rllShareView.setOnClickListener(null);
    rllShareView = null;
    llFwsmView.setOnClickListener(null);
    llFwsmView = null;
    llGuiGeView.setOnClickListener(null);
    llGuiGeView = null;
    llBrandView.setOnClickListener(null);
    llBrandView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
  }
}
