/*
 * Fills and clears the two view fields of CashDescActivity by looking them up by resource id.
 */
package com.cymetor.lijiacheng.ui.me.balance.cash.desc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class CashDescActivity_ViewBinding implements Unbinder {
  private CashDescActivity target;

  public CashDescActivity_ViewBinding(CashDescActivity target) {
    // Uses the window's decor view as the search root, so both views must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CashDescActivity_ViewBinding(CashDescActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up and casts it; the quoted field name appears in the
    // error raised when the id is absent or the type does not match.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CashDescActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
