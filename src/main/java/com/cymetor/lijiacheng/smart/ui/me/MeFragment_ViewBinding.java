/*
 * Connects MeFragment's annotated fields and click handler to the views under a given root. The
 * constructor looks up nine views into the fragment's fields and attaches a debounced click
 * listener to fifteen views, each forwarding to onViewClicked, keeping its own reference to every
 * clicked view. unbind reverses this: it clears the fragment's fields, removes each listener and
 * drops its references, and it may be called only once per binding.
 */
package com.cymetor.lijiacheng.smart.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MeFragment target;

  /**
   * Each view that received a click listener is held here so unbind can detach that listener;
   * views only read into fields are not kept.
   */
  private View imgVAvatarView;
  private View llRcmdCodeView;
  private View imgVSzView;
  private View llYueView;
  private View llLbView;
  private View tvWdddView;
  private View tvDfkView;
  private View tvDshView;
  private View tvDpjView;
  private View tvShfwView;
  private View tvWdhyView;
  private View tvWdpjView;
  private View tvDzglView;
  private View llTgjlView;
  private View llUserInfoView;

  /**
   * source must contain every listed id: findRequiredView throws IllegalStateException when one is
   * missing, using the description string to name the field or method that needed it.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgV_avatar, "field 'imgV_avatar' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, failing with the
    // field description otherwise.
    target.imgV_avatar = Utils.castView(view, R.id.imgV_avatar, "field 'imgV_avatar'", ImageView.class);
    imgVAvatarView = view;
    // DebouncingOnClickListener ignores clicks on any view using it until the re-enable runnable
    // it posts to the main thread has run, so rapid repeated taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and type-checked in one call and stored only on the
    // fragment.
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_gxqm = Utils.findRequiredViewAsType(source, R.id.tv_gxqm, "field 'tv_gxqm'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_lb = Utils.findRequiredViewAsType(source, R.id.tv_lb, "field 'tv_lb'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_rcmdCode = Utils.findRequiredViewAsType(source, R.id.tv_rcmdCode, "field 'tv_rcmdCode'", TextView.class);
    // ll_rcmdCode is both a fragment field and a click target, so it goes through the same find,
    // cast and listener steps as the avatar.
    view = Utils.findRequiredView(source, R.id.ll_rcmdCode, "field 'll_rcmdCode' and method 'onViewClicked'");
    target.ll_rcmdCode = Utils.castView(view, R.id.ll_rcmdCode, "field 'll_rcmdCode'", LinearLayout.class);
    llRcmdCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the views serve only as click targets: they are not assigned to the fragment,
    // only kept in this class for unbind.
    view = Utils.findRequiredView(source, R.id.imgV_sz, "method 'onViewClicked'");
    imgVSzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yue, "method 'onViewClicked'");
    llYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lb, "method 'onViewClicked'");
    llLbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wddd, "method 'onViewClicked'");
    tvWdddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dfk, "method 'onViewClicked'");
    tvDfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dsh, "method 'onViewClicked'");
    tvDshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dpj, "method 'onViewClicked'");
    tvDpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shfw, "method 'onViewClicked'");
    tvShfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdhy, "method 'onViewClicked'");
    tvWdhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdpj, "method 'onViewClicked'");
    tvWdpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dzgl, "method 'onViewClicked'");
    tvDzglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tgjl, "method 'onViewClicked'");
    llTgjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userInfo, "method 'onViewClicked'");
    llUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field nulled before anything else, so a second unbind
    // call throws instead of clearing twice.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled so the fragment no longer holds the views after unbinding.
    target.imgV_avatar = null;
    target.tv_nickName = null;
    target.tv_level = null;
    target.tv_gxqm = null;
    target.smartRefreshLayout = null;
    target.tv_lb = null;
    target.tv_yue = null;
    target.tv_rcmdCode = null;
    target.ll_rcmdCode = null;

    // Listeners are removed before the references are dropped; each listener captures the
    // fragment, so leaving one on a view would keep the fragment reachable from that view.
    imgVAvatarView.setOnClickListener(null);
    imgVAvatarView = null;
    llRcmdCodeView.setOnClickListener(null);
    llRcmdCodeView = null;
    imgVSzView.setOnClickListener(null);
    imgVSzView = null;
    llYueView.setOnClickListener(null);
    llYueView = null;
    llLbView.setOnClickListener(null);
    llLbView = null;
    tvWdddView.setOnClickListener(null);
    tvWdddView = null;
    tvDfkView.setOnClickListener(null);
    tvDfkView = null;
    tvDshView.setOnClickListener(null);
    tvDshView = null;
    tvDpjView.setOnClickListener(null);
    tvDpjView = null;
    tvShfwView.setOnClickListener(null);
    tvShfwView = null;
    tvWdhyView.setOnClickListener(null);
    tvWdhyView = null;
    tvWdpjView.setOnClickListener(null);
    tvWdpjView = null;
    tvDzglView.setOnClickListener(null);
    tvDzglView = null;
    llTgjlView.setOnClickListener(null);
    llTgjlView = null;
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
  }
}
