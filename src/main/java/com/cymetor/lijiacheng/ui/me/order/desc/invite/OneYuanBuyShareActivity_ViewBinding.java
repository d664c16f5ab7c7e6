/*
 * Connects OneYuanBuyShareActivity's bound fields and the tv_invite click handler to views found
 * under a root view, and unbind undoes both. The one-argument constructor uses the window's decor
 * view as that root. Each lookup fails with an exception if its id is missing or the view has
 * another type.
 */
package com.cymetor.lijiacheng.ui.me.order.desc.invite;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class OneYuanBuyShareActivity_ViewBinding implements Unbinder {
  private OneYuanBuyShareActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewTvInvite;

  public OneYuanBuyShareActivity_ViewBinding(OneYuanBuyShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneYuanBuyShareActivity_ViewBinding(final OneYuanBuyShareActivity target, View source) {
    this.target = target;

    View view;
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_totalBackNum = Utils.findRequiredViewAsType(source, R.id.tv_totalBackNum, "field 'tv_totalBackNum'", TextView.class);
    target.recycler_rcmd = Utils.findRequiredViewAsType(source, R.id.recycler_rcmd, "field 'recycler_rcmd'", RecyclerView.class);
    target.recycler_invitePerson = Utils.findRequiredViewAsType(source, R.id.recycler_invitePerson, "field 'recycler_invitePerson'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    viewTvInvite = view;
    // The debouncing listener ignores a second click that arrives in the same burst, so
    // onViewClicked fires once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OneYuanBuyShareActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views once it no longer needs them.
    target.rll_progress = null;
    target.smartRefreshLayout = null;
    target.tv_totalBackNum = null;
    target.recycler_rcmd = null;
    target.recycler_invitePerson = null;

    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
  }
}
