/*
 * Connects LiJinActiviity's annotated fields and its click handler to views found by id, and
 * releases them again. The one-argument constructor searches the activity's decor view. unbind
 * clears the fields and the click listener and can run only once per binding.
 */
package com.cymetor.lijiacheng.ui.me.lijin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class LiJinActiviity_ViewBinding implements Unbinder {
  private LiJinActiviity target;

  private View sevenDayRecordView;

  public LiJinActiviity_ViewBinding(LiJinActiviity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiJinActiviity_ViewBinding(final LiJinActiviity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // field name in the message identifies which binding failed.
    target.tv_totalLiJin = Utils.findRequiredViewAsType(source, R.id.tv_totalLiJin, "field 'tv_totalLiJin'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_sevenDayRecord, "method 'onViewClicked'");
    sevenDayRecordView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap does not reach onViewClicked
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LiJinActiviity target = this.target;
    // A second unbind call throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_totalLiJin = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    sevenDayRecordView.setOnClickListener(null);
    sevenDayRecordView = null;
  }
}
