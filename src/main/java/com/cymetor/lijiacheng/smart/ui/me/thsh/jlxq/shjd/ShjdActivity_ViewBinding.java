/*
 * Binds the five views that ShjdActivity marks with @BindView. The one-argument constructor looks
 * them up under the activity window's decor view, and each lookup throws with the field name if
 * the id is missing or the view has another type. unbind sets the same fields back to null so the
 * activity stops holding the views.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq.shjd;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ShjdActivity_ViewBinding implements Unbinder {
  private ShjdActivity target;

  public ShjdActivity_ViewBinding(ShjdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShjdActivity_ViewBinding(ShjdActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_serviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_serviceNumber, "field 'tv_serviceNumber'", TextView.class);
    target.tv_applyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tv_applyTime'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShjdActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_serviceNumber = null;
    target.tv_applyTime = null;
    target.tv_status = null;
    target.rll_progress = null;
  }
}
