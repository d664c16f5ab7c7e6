/*
 * Finds each of the detail screen's nine views by id under a root view and stores it in the
 * matching activity field. findRequiredViewAsType fails if a view is missing or has another type.
 * unbind sets all nine fields back to null and drops the activity reference, so a second call
 * throws IllegalStateException.
 */
package com.cymetor.lijiacheng.ui.home.ztlb.ztxq;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ZtxqActivity_ViewBinding implements Unbinder {
  private ZtxqActivity target;

  @UiThread
  public ZtxqActivity_ViewBinding(ZtxqActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZtxqActivity_ViewBinding(ZtxqActivity target, View source) {
    this.target = target;

    target.imgV_photo = Utils.findRequiredViewAsType(source, R.id.imgV_photo, "field 'imgV_photo'", ImageView.class);
    target.imgV_avatar = Utils.findRequiredViewAsType(source, R.id.imgV_avatar, "field 'imgV_avatar'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZtxqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so a repeated unbind is caught by the null check
    // above.
    this.target = null;

    target.imgV_photo = null;
    target.imgV_avatar = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.recyclerView = null;
    target.rll_progress = null;
    target.rll_netError = null;
  }
}
