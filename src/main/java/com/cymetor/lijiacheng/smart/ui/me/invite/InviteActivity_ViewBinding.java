/*
 * Connects InviteActivity's annotated view fields and click handler to the inflated layout, and
 * later clears them. The constructor looks up each required view by id and assigns it straight
 * into the activity's fields. It then attaches a click listener to the invite image that forwards
 * to onViewClicked. unbind reverses both steps and keeps inviteView only so its listener can be
 * removed.
 */
package com.cymetor.lijiacheng.smart.ui.me.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View inviteView;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    target.imgV_banner = Utils.findRequiredViewAsType(source, R.id.imgV_banner, "field 'imgV_banner'", ImageView.class);
    target.tv_inviteNum = Utils.findRequiredViewAsType(source, R.id.tv_inviteNum, "field 'tv_inviteNum'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgV_invite, "method 'onViewClicked'");
    inviteView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts one share flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgV_banner = null;
    target.tv_inviteNum = null;
    target.tv_integral = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
