/*
 * Assigns ShopFragment's five annotated view fields from a given root view, and clears them on
 * unbind. No click listeners are involved, so unbind only nulls fields.
 */
package com.cymetor.lijiacheng.smart.ui.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * The search root is passed in explicitly. For this fragment it is the inflated contentView that
   * getLayout binds.
   */
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.bannerTop, "field 'bannerTop'", XBanner.class);
    // view_white is declared as a plain View, so it is assigned without a type cast.
    target.view_white = Utils.findRequiredView(source, R.id.view_white, "field 'view_white'");
    target.rll_banner = Utils.findRequiredViewAsType(source, R.id.rll_banner, "field 'rll_banner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // Unbinding a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.bannerTop = null;
    target.view_white = null;
    target.rll_banner = null;
  }
}
