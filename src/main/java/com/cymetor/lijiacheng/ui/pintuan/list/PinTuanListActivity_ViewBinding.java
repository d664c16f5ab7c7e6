/*
 * Binds the tabLayout and viewPager fields of PinTuanListActivity to the views with matching ids,
 * and nulls them again on unbind.
 */
package com.cymetor.lijiacheng.ui.pintuan.list;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cymetor.lijiacheng.R;

public class PinTuanListActivity_ViewBinding implements Unbinder {
  private PinTuanListActivity target;

  public PinTuanListActivity_ViewBinding(PinTuanListActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PinTuanListActivity_ViewBinding(PinTuanListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PinTuanListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
