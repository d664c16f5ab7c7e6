/*
 * Binds the views of GoodsDescActivity's layout to the activity's fields and routes taps on eleven
 * views to its single onViewClicked handler, then undoes all of it on unbind. The constructor
 * looks up each required view under the given root and casts it into the matching field. For each
 * clickable view it installs a debouncing listener that forwards the clicked view. Each clickable
 * view is also kept in a private field, so unbind can strip its listener after nulling the
 * activity's fields.
 */
package com.cymetor.lijiacheng.smart.ui.goods.memberpac;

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

public class GoodsDescActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private GoodsDescActivity target;

  /**
   * Views that have click listeners, held only so unbind can remove those listeners; the anonymous
   * listeners capture the activity, so leaving them attached would keep it reachable from its
   * views.
   */
  private View spcsClickView;
  private View lookAllEvaluateClickView;
  private View buyNowClickView;
  private View rllBacClickView;
  private View rb1ClickView;
  private View rb2ClickView;
  private View rb3ClickView;
  private View rllShareClickView;
  private View llFwsmClickView;
  private View llGuiGeClickView;
  private View llBrandClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required-view lookups fail.
   */
  public GoodsDescActivity_ViewBinding(GoodsDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * When an id is missing from source, each findRequired call throws IllegalStateException, using
   * its description string to name the field or method; the casting calls fail likewise when a
   * view has a different type.
   */
  public GoodsDescActivity_ViewBinding(final GoodsDescActivity target, View source) {
    this.target = target;

    // Holder reused for each clickable view: found once, then cast into its field and given a
    // listener.
    View view;
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xBanner'", XBanner.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_wyth = Utils.findRequiredViewAsType(source, R.id.tv_wyth, "field 'tv_wyth'", TextView.class);
    target.tv_kstk = Utils.findRequiredViewAsType(source, R.id.tv_kstk, "field 'tv_kstk'", TextView.class);
    target.tv_mfby = Utils.findRequiredViewAsType(source, R.id.tv_mfby, "field 'tv_mfby'", TextView.class);
    // tv_spcs is both a field and a click target, so it is found untyped first and then cast,
    // which lets the same instance get the listener.
    view = Utils.findRequiredView(source, R.id.tv_spcs, "field 'tv_spcs' and method 'onViewClicked'");
    target.tv_spcs = Utils.castView(view, R.id.tv_spcs, "field 'tv_spcs'", TextView.class);
    spcsClickView = view;
    // The debouncing listener drops repeated taps that arrive before the first has been handled.
    // Every clickable view forwards to the same onViewClicked, so the passed view is the only
    // thing that identifies the source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    lookAllEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field ll_goodsDesc is filled from the id ll_goodDesc; the two names differ, so searching
    // for one will not find the other.
    target.ll_goodsDesc = Utils.findRequiredViewAsType(source, R.id.ll_goodDesc, "field 'll_goodsDesc'", LinearLayout.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.recycler_goodsDesc = Utils.findRequiredViewAsType(source, R.id.recycler_goodsDesc, "field 'recycler_goodsDesc'", RecyclerView.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.rll_topBar = Utils.findRequiredViewAsType(source, R.id.rll_topBar, "field 'rll_topBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buyNow, "field 'tv_buyNow' and method 'onViewClicked'");
    target.tv_buyNow = Utils.castView(view, R.id.tv_buyNow, "field 'tv_buyNow'", TextView.class);
    buyNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_title = Utils.findRequiredViewAsType(source, R.id.rll_title, "field 'rll_title'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // From here on the views only carry a click listener and have no activity field; the private
    // click-view field is the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.rll_bac, "method 'onViewClicked'");
    rllBacClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three radio buttons each send their own taps to the shared handler, apart from the
    // radioGroup field bound above.
    view = Utils.findRequiredView(source, R.id.rb1, "method 'onViewClicked'");
    rb1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "method 'onViewClicked'");
    rb2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "method 'onViewClicked'");
    rb3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_share, "method 'onViewClicked'");
    rllShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fwsm, "method 'onViewClicked'");
    llFwsmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guiGe, "method 'onViewClicked'");
    llGuiGeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand, "method 'onViewClicked'");
    llBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDescActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest of the teardown, so the cleared state is recorded first.
    this.target = null;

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
    target.ll_tips = null;
    target.rll_topBar = null;
    target.tv_buyNow = null;
    target.rll_progress = null;
    target.rll_title = null;
    target.rll_netError = null;
    target.scrollView = null;
    target.radioGroup = null;

    // Removing the listeners breaks the view-to-activity link held by the anonymous listeners.
    // These fields are never null here, because the constructor either sets all of them or throws.
    spcsClickView.setOnClickListener(null);
    spcsClickView = null;
    lookAllEvaluateClickView.setOnClickListener(null);
    lookAllEvaluateClickView = null;
    buyNowClickView.setOnClickListener(null);
    buyNowClickView = null;
    rllBacClickView.setOnClickListener(null);
    rllBacClickView = null;
    rb1ClickView.setOnClickListener(null);
    rb1ClickView = null;
    rb2ClickView.setOnClickListener(null);
    rb2ClickView = null;
    rb3ClickView.setOnClickListener(null);
    rb3ClickView = null;
    rllShareClickView.setOnClickListener(null);
    rllShareClickView = null;
    llFwsmClickView.setOnClickListener(null);
    llFwsmClickView = null;
    llGuiGeClickView.setOnClickListener(null);
    llGuiGeClickView = null;
    llBrandClickView.setOnClickListener(null);
    llBrandClickView = null;
  }
}
