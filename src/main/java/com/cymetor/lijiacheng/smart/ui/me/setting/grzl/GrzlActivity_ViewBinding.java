/*
 * Connects six views of the GrzlActivity layout to its onViewClicked handler and later detaches
 * them. The two-argument constructor finds each view by id under the given root, keeps it in a
 * field, and gives it a debouncing listener that forwards the clicked view to the target. unbind
 * drops the target, then removes every listener and nulls every field; it may run only once per
 * binding.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class GrzlActivity_ViewBinding implements Unbinder {
  private GrzlActivity target;

  private View grxxView;

  private View rzxxView;

  private View zfmmView;

  private View xgsjView;

  private View bddsfzhView;

  private View shdzView;

  public GrzlActivity_ViewBinding(GrzlActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GrzlActivity_ViewBinding(final GrzlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source; the string only names the
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.tv_grxx, "method 'onViewClicked'");
    grxxView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rzxx, "method 'onViewClicked'");
    rzxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfmm, "method 'onViewClicked'");
    zfmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xgsj, "method 'onViewClicked'");
    xgsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bddsfzh, "method 'onViewClicked'");
    bddsfzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shdz, "method 'onViewClicked'");
    shdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrzlActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener holds a reference to the target activity, so removing them lets the
    // activity be released while its views live on.
    grxxView.setOnClickListener(null);
    grxxView = null;
    rzxxView.setOnClickListener(null);
    rzxxView = null;
    zfmmView.setOnClickListener(null);
    zfmmView = null;
    xgsjView.setOnClickListener(null);
    xgsjView = null;
    bddsfzhView.setOnClickListener(null);
    bddsfzhView = null;
    shdzView.setOnClickListener(null);
    shdzView = null;
  }
}
