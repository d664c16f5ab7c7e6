/*
 * Binds the detail activity's layout views to the activity's fields and routes a set of clickable
 * views to its single onViewClicked handler, then undoes all of it in unbind. The constructor
 * finds every view by id under a root view, assigns field-bound views directly onto the target,
 * and installs a debouncing click listener on each clickable view. Views that carry a listener are
 * also kept in private fields here, because unbind needs them to detach those listeners.
 * Construction must happen after the layout exists, and unbind may run only once; a second call
 * throws.
 */
package com.cymetor.lijiacheng.ui.goods.pintuan;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;

public class PinTuanGoodsDescActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null in unbind, which is how a repeated unbind is detected.
   */
  private PinTuanGoodsDescActivity target;

  /**
   * Each of these private view fields exists only so unbind can remove the click listener later;
   * for rb1 through ll_location they are the only references kept, since the target gets no field
   * for them.
   */
  private View tv_goPinTuanHomeView;

  private View tv_spcsView;

  private View tv_lookAllEvaluateView;

  private View tv_wyktView;

  private View tv_ljktView;

  private View imgV_whView;

  private View rb1View;

  private View rb2View;

  private View rb3View;

  private View rll_shareView;

  private View ll_guiGeView;

  private View rll_bacView;

  private View ll_fwsmView;

  private View ll_locationView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup throws.
   */
  public PinTuanGoodsDescActivity_ViewBinding(PinTuanGoodsDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any root view that contains all the ids below. Lookups run top to bottom,
   * and the first missing or mistyped view aborts construction with an exception, leaving later
   * fields unassigned.
   */
  public PinTuanGoodsDescActivity_ViewBinding(final PinTuanGoodsDescActivity target, View source) {
    this.target = target;

    View view;
    // For a view that needs both a field and a listener, it is looked up once and the same
    // instance is cast for the field and kept for unbind. The description string only feeds the
    // exception message when the id is absent or the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_goPinTuanHome, "field 'tv_goPinTuanHome' and method 'onViewClicked'");
    target.tv_goPinTuanHome = Utils.castView(view, R.id.tv_goPinTuanHome, "field 'tv_goPinTuanHome'", TextView.class);
    tv_goPinTuanHomeView = view;
    // Every listener in this class forwards to target.onViewClicked, so that method must tell the
    // views apart by the clicked view's id. The debouncing base class drops a click that arrives
    // while an earlier one is still being debounced, which keeps rapid double taps from firing
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field-only views use the combined lookup-and-cast call and get no listener, so nothing about
    // them is stored in this class.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xBanner'", XBanner.class);
    target.tv_zkj = Utils.findRequiredViewAsType(source, R.id.tv_zkj, "field 'tv_zkj'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_wyth = Utils.findRequiredViewAsType(source, R.id.tv_wyth, "field 'tv_wyth'", TextView.class);
    target.tv_kstk = Utils.findRequiredViewAsType(source, R.id.tv_kstk, "field 'tv_kstk'", TextView.class);
    target.tv_mfby = Utils.findRequiredViewAsType(source, R.id.tv_mfby, "field 'tv_mfby'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spcs, "field 'tv_spcs' and method 'onViewClicked'");
    target.tv_spcs = Utils.castView(view, R.id.tv_spcs, "field 'tv_spcs'", TextView.class);
    tv_spcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_guiGe = Utils.findRequiredViewAsType(source, R.id.tv_guiGe, "field 'tv_guiGe'", TextView.class);
    target.ll_userEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_userEvaluate, "field 'll_userEvaluate'", LinearLayout.class);
    target.imgV_evaluateAvatar = Utils.findRequiredViewAsType(source, R.id.imgV_evaluateAvatar, "field 'imgV_evaluateAvatar'", ImageView.class);
    target.tv_evaluateNickname = Utils.findRequiredViewAsType(source, R.id.tv_evaluateNickname, "field 'tv_evaluateNickname'", TextView.class);
    target.tv_evaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluateTime, "field 'tv_evaluateTime'", TextView.class);
    target.tv_evaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluateContent, "field 'tv_evaluateContent'", TextView.class);
    target.tv_emptyEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_emptyEvaluate, "field 'tv_emptyEvaluate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lookAllEvaluate, "field 'tv_lookAllEvaluate' and method 'onViewClicked'");
    target.tv_lookAllEvaluate = Utils.castView(view, R.id.tv_lookAllEvaluate, "field 'tv_lookAllEvaluate'", TextView.class);
    tv_lookAllEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is ll_goodsDesc but the id is ll_goodDesc, so renaming either the field or the
    // layout id must keep this pair matched by hand.
    target.ll_goodsDesc = Utils.findRequiredViewAsType(source, R.id.ll_goodDesc, "field 'll_goodsDesc'", LinearLayout.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.recycler_goodsDesc = Utils.findRequiredViewAsType(source, R.id.recycler_goodsDesc, "field 'recycler_goodsDesc'", RecyclerView.class);
    target.recycler_tuiJian = Utils.findRequiredViewAsType(source, R.id.recycler_tuiJian, "field 'recycler_tuiJian'", RecyclerView.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.ll_tuiJian = Utils.findRequiredViewAsType(source, R.id.ll_tuiJian, "field 'll_tuiJian'", LinearLayout.class);
    target.rll_topBar = Utils.findRequiredViewAsType(source, R.id.rll_topBar, "field 'rll_topBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wykt, "field 'tv_wykt' and method 'onViewClicked'");
    target.tv_wykt = Utils.castView(view, R.id.tv_wykt, "field 'tv_wykt'", TextView.class);
    tv_wyktView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ljkt, "field 'tv_ljkt' and method 'onViewClicked'");
    target.tv_ljkt = Utils.castView(view, R.id.tv_ljkt, "field 'tv_ljkt'", TextView.class);
    tv_ljktView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    target.rll_title = Utils.findRequiredViewAsType(source, R.id.rll_title, "field 'rll_title'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_qtkxsp = Utils.findRequiredViewAsType(source, R.id.recycler_qtkxsp, "field 'recycler_qtkxsp'", RecyclerView.class);
    target.ll_qtkxsp = Utils.findRequiredViewAsType(source, R.id.ll_qtkxsp, "field 'll_qtkxsp'", LinearLayout.class);
    target.tv_tuanNumber = Utils.findRequiredViewAsType(source, R.id.tv_tuanNumber, "field 'tv_tuanNumber'", TextView.class);
    target.tv_ljdk = Utils.findRequiredViewAsType(source, R.id.tv_ljdk, "field 'tv_ljdk'", TextView.class);
    target.tv_ptbt = Utils.findRequiredViewAsType(source, R.id.tv_ptbt, "field 'tv_ptbt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgV_wh, "field 'imgV_wh' and method 'onViewClicked'");
    target.imgV_wh = Utils.castView(view, R.id.imgV_wh, "field 'imgV_wh'", ImageView.class);
    imgV_whView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_manJian = Utils.findRequiredViewAsType(source, R.id.tv_manJian, "field 'tv_manJian'", TextView.class);
    target.tv_yunFei = Utils.findRequiredViewAsType(source, R.id.tv_yunFei, "field 'tv_yunFei'", TextView.class);
    // Bound as a plain View with no cast, so a view of any type with this id satisfies the lookup.
    target.view_yunFei = Utils.findRequiredView(source, R.id.view_yunFei, "field 'view_yunFei'");
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.imgV_pintuanGuiZe = Utils.findRequiredViewAsType(source, R.id.imgV_pintuanGuiZe, "field 'imgV_pintuanGuiZe'", ImageView.class);
    // Bound only for clicks, and the description names just the method. The activity has no field
    // for this view and reaches it only through the view passed to onViewClicked.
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
    rll_shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guiGe, "method 'onViewClicked'");
    ll_guiGeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_bac, "method 'onViewClicked'");
    rll_bacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fwsm, "method 'onViewClicked'");
    ll_fwsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    ll_locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PinTuanGoodsDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means any activity code that touches them after unbind
    // sees null rather than a detached view.
    target.tv_goPinTuanHome = null;
    target.xBanner = null;
    target.tv_zkj = null;
    target.tv_price = null;
    target.tv_goodsName = null;
    target.tv_wyth = null;
    target.tv_kstk = null;
    target.tv_mfby = null;
    target.tv_spcs = null;
    target.tv_guiGe = null;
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
    target.ll_tips = null;
    target.ll_tuiJian = null;
    target.rll_topBar = null;
    target.tv_wykt = null;
    target.tv_ljkt = null;
    target.rll_progress = null;
    target.rll_netError = null;
    target.rll_title = null;
    target.scrollView = null;
    target.radioGroup = null;
    target.smartRefreshLayout = null;
    target.recycler_qtkxsp = null;
    target.ll_qtkxsp = null;
    target.tv_tuanNumber = null;
    target.tv_ljdk = null;
    target.tv_ptbt = null;
    target.imgV_wh = null;
    target.tv_manJian = null;
    target.tv_yunFei = null;
    target.view_yunFei = null;
    target.tv_location = null;
    target.imgV_pintuanGuiZe = null;

    // Each listener captures the final target, so removing it drops the last link from a view back
    // to the activity. These fields can't be null here, because the constructor either assigned
    // every one of them or threw before the binding existed.
    tv_goPinTuanHomeView.setOnClickListener(null);
    tv_goPinTuanHomeView = null;
    tv_spcsView.setOnClickListener(null);
    tv_spcsView = null;
    tv_lookAllEvaluateView.setOnClickListener(null);
    tv_lookAllEvaluateView = null;
    tv_wyktView.setOnClickListener(null);
    tv_wyktView = null;
    tv_ljktView.setOnClickListener(null);
    tv_ljktView = null;
    imgV_whView.setOnClickListener(null);
    imgV_whView = null;
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    rb3View.setOnClickListener(null);
    rb3View = null;
    rll_shareView.setOnClickListener(null);
    rll_shareView = null;
    ll_guiGeView.setOnClickListener(null);
    ll_guiGeView = null;
    rll_bacView.setOnClickListener(null);
    rll_bacView = null;
    ll_fwsmView.setOnClickListener(null);
    ll_fwsmView = null;
    ll_locationView.setOnClickListener(null);
    ll_locationView = null;
  }
}
