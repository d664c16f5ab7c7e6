/*
 * Connects ClassifyGoodsActivity's annotated fields to the views of its layout and sends clicks on
 * imgright to onViewClicked. The constructor does the lookups, and unbind releases them again.
 */
package com.cymetor.lijiacheng.ui.home.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class ClassifyGoodsActivity_ViewBinding implements Unbinder {
  private ClassifyGoodsActivity target;

  private View imgrightView;

  public ClassifyGoodsActivity_ViewBinding(ClassifyGoodsActivity target) {
    // Uses the window's decor view as the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyGoodsActivity_ViewBinding(final ClassifyGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgright, "field 'imgright' and method 'onViewClicked'");
    target.imgright = Utils.castView(view, R.id.imgright, "field 'imgright'", ImageView.class);
    // Kept so that unbind can detach the click listener after the field itself has been cleared.
    imgrightView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself after the current
    // one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler_label = Utils.findRequiredViewAsType(source, R.id.recycler_label, "field 'recycler_label'", RecyclerView.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    target.rll_progress_out = Utils.findRequiredViewAsType(source, R.id.rll_progress_out, "field 'rll_progress_out'", RelativeLayout.class);
    target.recycler_goods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recycler_goods'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyGoodsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgright = null;
    target.recycler_label = null;
    target.rll_progress = null;
    target.rll_netError = null;
    target.rll_progress_out = null;
    target.recycler_goods = null;
    target.smartRefreshLayout = null;

    // Removes the listener so that the view no longer holds a reference to the activity.
    imgrightView.setOnClickListener(null);
    imgrightView = null;
  }
}
