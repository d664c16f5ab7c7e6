/*
 * Connects YueActivity's annotated fields and click handler to views in the activity, and undoes
 * that link in unbind. The constructor looks up each required view by id and assigns it to the
 * target's field. It then sets debouncing click listeners on the record row and the cash button,
 * and both forward to onViewClicked. The two clickable views are kept here so that unbind can
 * detach their listeners.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class YueActivity_ViewBinding implements Unbinder {
  private YueActivity target;

  private View sevenDayRecordView;

  private View cashView;

  public YueActivity_ViewBinding(YueActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YueActivity_ViewBinding(final YueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or has another type; the
    // quoted text names the field in that error.
    target.tv_totalLiJin = Utils.findRequiredViewAsType(source, R.id.tv_totalLiJin, "field 'tv_totalLiJin'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_sevenDayRecord, "method 'onViewClicked'");
    sevenDayRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onViewClicked'");
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YueActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_totalLiJin = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.tv_right = null;

    sevenDayRecordView.setOnClickListener(null);
    sevenDayRecordView = null;
    cashView.setOnClickListener(null);
    cashView = null;
  }
}
