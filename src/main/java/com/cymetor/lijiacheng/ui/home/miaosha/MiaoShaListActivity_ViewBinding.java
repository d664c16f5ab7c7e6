/*
 * Connects MiaoShaListActivity's four annotated view fields to the views with those ids, and
 * clears them again. Binding can use the window's decor view or a given root. Each lookup is of
 * the required kind, so a layout without one of these ids fails when binding instead of leaving a
 * null field. unbind may run only once.
 */
package com.cymetor.lijiacheng.ui.home.miaosha;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class MiaoShaListActivity_ViewBinding implements Unbinder {
  private MiaoShaListActivity target;

  public MiaoShaListActivity_ViewBinding(MiaoShaListActivity target) {
    // Uses the activity's whole window as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MiaoShaListActivity_ViewBinding(MiaoShaListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MiaoShaListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.recyclerView = null;
    target.viewPager = null;
    target.rll_progress = null;
    target.rll_netError = null;
  }
}
