/*
 * Connects MiaoShaListFragment's eight annotated fields to the views with those ids inside the
 * fragment's inflated layout, and clears them again. The fragment calls ButterKnife.bind with its
 * contentView, which is why this class takes the source view directly. Each lookup is of the
 * required kind, so a missing id fails when binding. unbind may run only once, and it nulls every
 * field.
 */
package com.cymetor.lijiacheng.ui.home.miaosha;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class MiaoShaListFragment_ViewBinding implements Unbinder {
  private MiaoShaListFragment target;

  /**
   * source is the fragment's inflated contentView, so ids are looked up inside that layout only.
   */
  public MiaoShaListFragment_ViewBinding(MiaoShaListFragment target, View source) {
    this.target = target;

    // The list, refresh layout, countdown text views and tip text views are each found by id and
    // cast to the field's type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_afterTips = Utils.findRequiredViewAsType(source, R.id.tv_afterTips, "field 'tv_afterTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MiaoShaListFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, then each view field on the fragment is cleared.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tv_status = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_tips = null;
    target.tv_afterTips = null;
  }
}
