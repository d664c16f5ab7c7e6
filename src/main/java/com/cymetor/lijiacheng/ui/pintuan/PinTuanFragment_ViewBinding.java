/*
 * Connects PinTuanFragment's BindView fields and its tv_right click handler to the views of an
 * inflated layout, and clears them again in unbind. Each lookup is required, so a layout that
 * lacks one of these ids fails at bind time.
 */
package com.cymetor.lijiacheng.ui.pintuan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;

public class PinTuanFragment_ViewBinding implements Unbinder {
  private PinTuanFragment target;

  /**
   * Keeps the tv_right view so that unbind can remove the click listener installed on it.
   */
  private View view7f0903a6;

  public PinTuanFragment_ViewBinding(final PinTuanFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.bannerTop, "field 'bannerTop'", XBanner.class);
    target.view_white = Utils.findRequiredView(source, R.id.view_white, "field 'view_white'");
    target.rll_banner = Utils.findRequiredViewAsType(source, R.id.rll_banner, "field 'rll_banner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view7f0903a6 = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled,
    // before forwarding clicks to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PinTuanFragment target = this.target;
    // unbind can run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.bannerTop = null;
    target.view_white = null;
    target.rll_banner = null;

    view7f0903a6.setOnClickListener(null);
    view7f0903a6 = null;
  }
}
