/*
 * Assigns the six @BindView fields of CityPickerActivity by looking up their views by id, and sets
 * them back to null on unbind.
 */
package com.cymetor.lijiacheng.ui.home.citypicker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.local_lljjcoder.style.citylist.widget.CleanableEditView;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.smart.custom.views.SideIndexBar;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CityPickerActivity_ViewBinding(CityPickerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the view is missing or is of
    // another type.
    target.recycler_city = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'recycler_city'", RecyclerView.class);
    target.sideIndexBar = Utils.findRequiredViewAsType(source, R.id.sideIndexBar, "field 'sideIndexBar'", SideIndexBar.class);
    target.tv_overLay = Utils.findRequiredViewAsType(source, R.id.tv_overLay, "field 'tv_overLay'", TextView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", CleanableEditView.class);
    target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recycler_search'", RecyclerView.class);
    target.rll_content = Utils.findRequiredViewAsType(source, R.id.rll_content, "field 'rll_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CityPickerActivity target = this.target;
    // The first unbind clears target, so a second call throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_city = null;
    target.sideIndexBar = null;
    target.tv_overLay = null;
    target.edit_search = null;
    target.recycler_search = null;
    target.rll_content = null;
  }
}
