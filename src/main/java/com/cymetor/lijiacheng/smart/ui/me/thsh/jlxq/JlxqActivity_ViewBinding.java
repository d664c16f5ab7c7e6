/*
 * Finds each annotated view of JlxqActivity under a root view and assigns it to the matching
 * field. A missing view, or one of the wrong type, fails with the quoted field name. The audit
 * progress text also gets a click listener that forwards to onViewClicked. unbind nulls every
 * field and removes that listener, and may be called only once.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class JlxqActivity_ViewBinding implements Unbinder {
  private JlxqActivity target;

  /**
   * Keeps the clicked view so that unbind can detach its listener after the activity's field has
   * been cleared.
   */
  private View view7f090301;

  public JlxqActivity_ViewBinding(JlxqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JlxqActivity_ViewBinding(final JlxqActivity target, View source) {
    this.target = target;

    View view;
    target.tv_serviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_serviceNumber, "field 'tv_serviceNumber'", TextView.class);
    target.tv_applyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tv_applyTime'", TextView.class);
    // Found as a plain View first, because the same object is needed both for the field and as the
    // click target.
    view = Utils.findRequiredView(source, R.id.tv_auditProgress, "field 'tv_auditProgress' and method 'onViewClicked'");
    target.tv_auditProgress = Utils.castView(view, R.id.tv_auditProgress, "field 'tv_auditProgress'", TextView.class);
    view7f090301 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the progress screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_serviceContent = Utils.findRequiredViewAsType(source, R.id.tv_serviceContent, "field 'tv_serviceContent'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JlxqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_serviceNumber = null;
    target.tv_applyTime = null;
    target.tv_auditProgress = null;
    target.tv_content = null;
    target.tv_serviceContent = null;
    target.tv_address = null;
    target.recyclerView = null;
    target.rll_progress = null;
    target.rll_netError = null;

    // Runs after the field has been nulled, which is why the view is held separately.
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
  }
}
