/*
 * ButterKnife binding for MemberDescActivity. The constructor looks up each required view, assigns
 * it to the activity's fields and wires both click targets to onViewClicked. unbind clears those
 * fields and listeners. The two click views are held here so their listeners can be removed later.
 */
package com.cymetor.lijiacheng.smart.ui.home.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class MemberDescActivity_ViewBinding implements Unbinder {
  private MemberDescActivity target;

  private View imgrightClickView;

  private View buyNowClickView;

  /**
   * Uses the window's decor view as the search root, so all ids are looked up across the whole
   * activity layout.
   */
  public MemberDescActivity_ViewBinding(MemberDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberDescActivity_ViewBinding(final MemberDescActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a layout change shows up at bind time.
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    target.imgV_photo = Utils.findRequiredViewAsType(source, R.id.imgV_photo, "field 'imgV_photo'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The share icon is looked up once and used for both the field and its click listener. The
    // reference is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.imgright, "field 'imgright' and method 'onViewClicked'");
    target.imgright = Utils.castView(view, R.id.imgright, "field 'imgright'", ImageView.class);
    imgrightClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so rapid taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buy button has no field, only the click handler, so it is found with findRequiredView
    // and never cast.
    view = Utils.findRequiredView(source, R.id.tv_buyNow, "method 'onViewClicked'");
    buyNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberDescActivity target = this.target;
    // A second unbind throws, because target was cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rll_progress = null;
    target.rll_netError = null;
    target.imgV_photo = null;
    target.tv_goodsName = null;
    target.tv_tip = null;
    target.recyclerView = null;
    target.imgright = null;

    // Listeners are removed so the detached views no longer refer back to the activity.
    imgrightClickView.setOnClickListener(null);
    imgrightClickView = null;
    buyNowClickView.setOnClickListener(null);
    buyNowClickView = null;
  }
}
