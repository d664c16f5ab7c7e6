/*
 * Connects NoticeNewsActivity's view fields and click handler to views found under a root view,
 * and can undo this once. The constructor looks up each required view by id, casts it into the
 * matching target field, and puts a debounced click listener on imgright that forwards to
 * onViewClicked. unbind clears the fields and removes that listener.
 */
package com.cymetor.lijiacheng.ui.me.news.notice;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class NoticeNewsActivity_ViewBinding implements Unbinder {
  private NoticeNewsActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the target field is nulled.
   */
  private View view7f09014d;

  public NoticeNewsActivity_ViewBinding(NoticeNewsActivity target) {
    // Uses the activity window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeNewsActivity_ViewBinding(final NoticeNewsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgright, "field 'imgright' and method 'onViewClicked'");
    target.imgright = Utils.castView(view, R.id.imgright, "field 'imgright'", ImageView.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeNewsActivity target = this.target;
    // Nulling target makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgright = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
  }
}
