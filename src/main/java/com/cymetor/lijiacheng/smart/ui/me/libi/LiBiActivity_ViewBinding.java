/*
 * Links LiBiActivity's fields to views found by id under a root view and routes clicks on the
 * seven-day record row to onViewClicked; unbind reverses both. The one-argument constructor uses
 * the window's decor view as that root. Each required lookup throws if the id is missing or the
 * view is of a different type.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

/** @noinspection all */
public class LiBiActivity_ViewBinding implements Unbinder {
  private LiBiActivity target;

  private View sevenDayRecordView;

  public LiBiActivity_ViewBinding(LiBiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiBiActivity_ViewBinding(LiBiActivity target, View source) {
    this.target = target;

    target.tv_totalLiJin = Utils.findRequiredViewAsType(source, R.id.tv_totalLiJin, "field 'tv_totalLiJin'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_sevenDayRecord, "method 'onViewClicked'");
    sevenDayRecordView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another, so
    // a quick double tap opens only one record screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiBiActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_totalLiJin = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the stored view.
    sevenDayRecordView.setOnClickListener(null);
    sevenDayRecordView = null;
  }
}
