/*
 * Wires InviteActivity's annotated fields and click handler to the inflated layout, which is how
 * ButterKnife.bind fills them. The constructor looks up each required view by id, casting it to
 * the field's type, and routes debounced clicks on imgV_invite to onViewClicked. unbind reverses
 * this by clearing the fields and the listener, and it can run only once.
 */
package com.cymetor.lijiacheng.ui.me.invite;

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

  private View imgVInviteView;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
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
    imgVInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgV_banner = null;
    target.tv_inviteNum = null;
    target.tv_integral = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener drops the reference it holds back to the activity.
    imgVInviteView.setOnClickListener(null);
    imgVInviteView = null;
  }
}
