/*
 * Wires the views of a goods detail screen into fields of GoodsDescActivity and routes their
 * clicks to it, following Butter Knife's Unbinder contract. The constructor looks up each view by
 * resource id under a root view, casts it to the field's type and assigns it directly onto the
 * activity's fields. For sixteen clickable views it also keeps its own reference and installs a
 * debouncing listener that forwards to target.onViewClicked. unbind reverses this: it clears every
 * field it assigned on the activity, detaches each listener and drops the views it held. The
 * binding is one-shot: it is constructed once and unbound once, and cannot be reused after that.
 */
package com.cymetor.lijiacheng.ui.goods.normal;

import android.view.View;
import android.widget.CheckBox;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;

public class GoodsDescActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value later marks the binding as
   * already cleared.
   */
  private GoodsDescActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach them. For rll_bac, rb1
   * to rb3, rll_share, ll_fwsm, ll_guiGe, ll_brand and ll_location the activity gets no field, so
   * these are the only references this class holds to them.
   */
  private View spcsView;
  private View lookAllEvaluateView;
  private View kfView;
  private View shopCarView;
  private View addShopCarView;
  private View buyNowView;
  private View imgVWhView;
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
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
   * It must run after the activity's content view is set, otherwise the required lookups fail.
   */
  public GoodsDescActivity_ViewBinding(GoodsDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings can be resolved against a layout other than the
   * window's.
   */
  public GoodsDescActivity_ViewBinding(final GoodsDescActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup, so each listener registration must use it
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the given description in its
    // message, when the id is absent under source. It also casts the result to the requested
    // class, so a type mismatch fails here rather than at first use.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xBanner'", XBanner.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_wyth = Utils.findRequiredViewAsType(source, R.id.tv_wyth, "field 'tv_wyth'", TextView.class);
    target.tv_kstk = Utils.findRequiredViewAsType(source, R.id.tv_kstk, "field 'tv_kstk'", TextView.class);
    target.tv_mfby = Utils.findRequiredViewAsType(source, R.id.tv_mfby, "field 'tv_mfby'", TextView.class);
    // Views that are both a field and a click target are found first as a plain View and then
    // cast. The same instance is stored in the activity field, kept in spcsView and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_spcs, "field 'tv_spcs' and method 'onViewClicked'");
    target.tv_spcs = Utils.castView(view, R.id.tv_spcs, "field 'tv_spcs'", TextView.class);
    spcsView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable task runs on the
    // main thread, so a rapid double tap produces a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class passes the clicked view to the same onViewClicked, so
        // telling the sources apart is left to that method.
        target.onViewClicked(v);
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
    lookAllEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id is ll_goodDesc while the field is ll_goodsDesc. The description string names
    // the field, so an error message shows the field name rather than the id.
    target.ll_goodsDesc = Utils.findRequiredViewAsType(source, R.id.ll_goodDesc, "field 'll_goodsDesc'", LinearLayout.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.recycler_goodsDesc = Utils.findRequiredViewAsType(source, R.id.recycler_goodsDesc, "field 'recycler_goodsDesc'", RecyclerView.class);
    target.recycler_tuiJian = Utils.findRequiredViewAsType(source, R.id.recycler_tuiJian, "field 'recycler_tuiJian'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.ll_tuiJian = Utils.findRequiredViewAsType(source, R.id.ll_tuiJian, "field 'll_tuiJian'", LinearLayout.class);
    target.rll_topBar = Utils.findRequiredViewAsType(source, R.id.rll_topBar, "field 'rll_topBar'", RelativeLayout.class);
    target.cb_sc = Utils.findRequiredViewAsType(source, R.id.cb_sc, "field 'cb_sc'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tv_kf' and method 'onViewClicked'");
    target.tv_kf = Utils.castView(view, R.id.tv_kf, "field 'tv_kf'", TextView.class);
    kfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopCar, "field 'tv_shopCar' and method 'onViewClicked'");
    target.tv_shopCar = Utils.castView(view, R.id.tv_shopCar, "field 'tv_shopCar'", TextView.class);
    shopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addShopCar, "field 'tv_addShopCar' and method 'onViewClicked'");
    target.tv_addShopCar = Utils.castView(view, R.id.tv_addShopCar, "field 'tv_addShopCar'", TextView.class);
    addShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyNow, "field 'tv_buyNow' and method 'onViewClicked'");
    target.tv_buyNow = Utils.castView(view, R.id.tv_buyNow, "field 'tv_buyNow'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These layouts are bound the same way as the views above, but no listener is attached to
    // them.
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_title = Utils.findRequiredViewAsType(source, R.id.rll_title, "field 'rll_title'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_ptbt = Utils.findRequiredViewAsType(source, R.id.tv_ptbt, "field 'tv_ptbt'", TextView.class);
    target.tv_ljdk = Utils.findRequiredViewAsType(source, R.id.tv_ljdk, "field 'tv_ljdk'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.imgV_wh, "field 'imgV_wh' and method 'onViewClicked'");
    target.imgV_wh = Utils.castView(view, R.id.imgV_wh, "field 'imgV_wh'", ImageView.class);
    imgVWhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_manJian = Utils.findRequiredViewAsType(source, R.id.tv_manJian, "field 'tv_manJian'", TextView.class);
    target.tv_yunFei = Utils.findRequiredViewAsType(source, R.id.tv_yunFei, "field 'tv_yunFei'", TextView.class);
    // Bound with findRequiredView and no cast, so view_yunFei is typed only as View.
    target.view_yunFei = Utils.findRequiredView(source, R.id.view_yunFei, "field 'view_yunFei'");
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // This view is required only for its click. Its description mentions only the method, and
    // nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.rll_bac, "method 'onViewClicked'");
    rllBacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rb1, rb2 and rb3 each get their own listener forwarding to the same handler, in that order.
    view = Utils.findRequiredView(source, R.id.rb1, "method 'onViewClicked'");
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "method 'onViewClicked'");
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "method 'onViewClicked'");
    rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_share, "method 'onViewClicked'");
    rllShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fwsm, "method 'onViewClicked'");
    llFwsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guiGe, "method 'onViewClicked'");
    llGuiGeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand, "method 'onViewClicked'");
    llBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last click binding. Every view registered here must also be released in unbind.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the clearing begins. A second
    // call to unbind therefore sees null and throws.
    GoodsDescActivity target = this.target;
    // Calling unbind twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop referencing the bound views. Code that touches any
    // of these fields after unbind will hit null.
    target.xBanner = null;
    target.tv_price = null;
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
    target.recycler_tuiJian = null;
    target.smartRefreshLayout = null;
    target.ll_tips = null;
    target.ll_tuiJian = null;
    target.rll_topBar = null;
    target.cb_sc = null;
    target.tv_kf = null;
    target.tv_shopCar = null;
    target.tv_addShopCar = null;
    target.tv_buyNow = null;
    target.rll_progress = null;
    target.rll_title = null;
    target.rll_netError = null;
    target.scrollView = null;
    target.tv_ptbt = null;
    target.tv_ljdk = null;
    target.radioGroup = null;
    target.imgV_wh = null;
    target.tv_manJian = null;
    target.tv_yunFei = null;
    target.view_yunFei = null;
    target.tv_location = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners stops
    // the views from holding a reference to the activity, and nulling the fields releases this
    // object's hold on the views.
    spcsView.setOnClickListener(null);
    spcsView = null;
    lookAllEvaluateView.setOnClickListener(null);
    lookAllEvaluateView = null;
    kfView.setOnClickListener(null);
    kfView = null;
    shopCarView.setOnClickListener(null);
    shopCarView = null;
    addShopCarView.setOnClickListener(null);
    addShopCarView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    imgVWhView.setOnClickListener(null);
    imgVWhView = null;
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
