/*
 * Binds the views of MiaoShaGoodsDescActivity's layout into the activity's fields with
 * ButterKnife, and sends clicks on fifteen views to the activity's single onViewClicked method.
 * The constructor looks up each id under a root view and casts it to the field's type. For each
 * clickable view it also installs a debouncing listener and keeps the view in a field of this
 * binding. unbind reverses the work: it nulls every activity field, then detaches each listener
 * and drops the kept views. A binding may be unbound only once; a second call throws.
 */
package com.cymetor.lijiacheng.ui.goods.miaosha;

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

public class MiaoShaGoodsDescActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null and uses that null as the sign
   * that the bindings are already cleared.
   */
  private MiaoShaGoodsDescActivity target;

  /**
   * Each View field below holds a view that received a click listener, kept so unbind can remove
   * that listener. For rll_bac, rb1 to rb3, rll_share, ll_guiGe, ll_fwsm, tv_shopCar, ll_brand and
   * ll_location this is the only reference, because the activity has no field for them.
   */
  private View tv_spcsView;

  private View tv_lookAllEvaluateView;

  private View tv_kfView;

  private View tv_buyNowView;

  private View rll_bacView;

  private View rb1View;

  private View rb2View;

  private View rb3View;

  private View rll_shareView;

  private View ll_guiGeView;

  private View ll_fwsmView;

  private View tv_shopCarView;

  private View ll_brandView;

  private View imgV_whView;

  private View ll_locationView;

  public MiaoShaGoodsDescActivity_ViewBinding(MiaoShaGoodsDescActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found. The content view must already be set, otherwise the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is looked up. Every lookup is required, so this
   * constructor throws if the layout lacks any of these ids or holds a view of another type; the
   * error names the field or method from the description string.
   */
  public MiaoShaGoodsDescActivity_ViewBinding(final MiaoShaGoodsDescActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, which is needed twice: cast for the field
    // and uncast as the host of the listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // only need a field and no listener.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xBanner'", XBanner.class);
    target.tv_zkj = Utils.findRequiredViewAsType(source, R.id.tv_zkj, "field 'tv_zkj'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_wyth = Utils.findRequiredViewAsType(source, R.id.tv_wyth, "field 'tv_wyth'", TextView.class);
    target.tv_kstk = Utils.findRequiredViewAsType(source, R.id.tv_kstk, "field 'tv_kstk'", TextView.class);
    target.tv_mfby = Utils.findRequiredViewAsType(source, R.id.tv_mfby, "field 'tv_mfby'", TextView.class);
    // Lookup and cast are split here because the uncast view also gets the listener; the
    // description names both field and method, so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_spcs, "field 'tv_spcs' and method 'onViewClicked'");
    target.tv_spcs = Utils.castView(view, R.id.tv_spcs, "field 'tv_spcs'", TextView.class);
    // Stored so unbind can still reach the view after the activity's tv_spcs field has been
    // nulled.
    tv_spcsView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with the clicked view, so v is the only
        // thing that tells the activity which of the fifteen sources fired.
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
    tv_lookAllEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is named ll_goodsDesc but is bound to the id ll_goodDesc; renaming either side
    // must keep this pairing.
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
    tv_kfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyNow, "field 'tv_buyNow' and method 'onViewClicked'");
    target.tv_buyNow = Utils.castView(view, R.id.tv_buyNow, "field 'tv_buyNow'", TextView.class);
    tv_buyNowView = view;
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
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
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
    // Bound as a plain View with no cast, so a widget of any type with this id is accepted.
    target.view_yunFei = Utils.findRequiredView(source, R.id.view_yunFei, "field 'view_yunFei'");
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // Listener-only binding: the description mentions just the method, and the view is held only
    // in rll_bacView.
    view = Utils.findRequiredView(source, R.id.rll_bac, "method 'onViewClicked'");
    rll_bacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_fwsm, "method 'onViewClicked'");
    ll_fwsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopCar, "method 'onViewClicked'");
    tv_shopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand, "method 'onViewClicked'");
    ll_brandView = view;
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
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the activity while this binding already counts as unbound.
    MiaoShaGoodsDescActivity target = this.target;
    // On a second call target is already null, so this throws before the code below is reached;
    // without the check, the kept views, nulled by the first call, would fail on
    // setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including those with listeners; after
    // this, these fields read null in the activity.
    target.xBanner = null;
    target.tv_zkj = null;
    target.tv_price = null;
    target.tv_oldPrice = null;
    target.tv_goodsName = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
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
    target.tv_buyNow = null;
    target.rll_progress = null;
    target.rll_netError = null;
    target.rll_title = null;
    target.scrollView = null;
    target.tv_status = null;
    target.radioGroup = null;
    target.tv_ljdk = null;
    target.tv_ptbt = null;
    target.imgV_wh = null;
    target.tv_manJian = null;
    target.tv_yunFei = null;
    target.view_yunFei = null;
    target.tv_location = null;

    // Each anonymous listener captures target, so the listener is removed before the view
    // reference is dropped; otherwise the view would keep the activity reachable through it.
    tv_spcsView.setOnClickListener(null);
    tv_spcsView = null;
    tv_lookAllEvaluateView.setOnClickListener(null);
    tv_lookAllEvaluateView = null;
    tv_kfView.setOnClickListener(null);
    tv_kfView = null;
    tv_buyNowView.setOnClickListener(null);
    tv_buyNowView = null;
    rll_bacView.setOnClickListener(null);
    rll_bacView = null;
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
    ll_fwsmView.setOnClickListener(null);
    ll_fwsmView = null;
    tv_shopCarView.setOnClickListener(null);
    tv_shopCarView = null;
    ll_brandView.setOnClickListener(null);
    ll_brandView = null;
    imgV_whView.setOnClickListener(null);
    imgV_whView = null;
    ll_locationView.setOnClickListener(null);
    ll_locationView = null;
  }
}
