/*
 * Binds HyyxActivity's three view fields to views found by id and clears them again on unbind.
 */
package com.cymetor.lijiacheng.ui.home.hhyx;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class HyyxActivity_ViewBinding implements Unbinder {
  private HyyxActivity target;

  public HyyxActivity_ViewBinding(HyyxActivity target) {
    // Without a given root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HyyxActivity_ViewBinding(HyyxActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, using the quoted field
    // name in that message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgV_photo = Utils.findRequiredViewAsType(source, R.id.imgV_photo, "field 'imgV_photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HyyxActivity target = this.target;
    // A second unbind fails fast, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.imgV_photo = null;
  }
}
