/*
 * Wires CanUseYhqAcitivity to its layout. The constructor looks up each required view by id under
 * the source root, casts it and stores it in the activity's fields. Both tab views get debounced
 * click listeners that forward to onViewClicked. unbind nulls those fields, removes the listeners
 * and can run only once.
 */
package com.cymetor.lijiacheng.ui.me.yhq.canuse;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class CanUseYhqAcitivity_ViewBinding implements Unbinder {

  private CanUseYhqAcitivity target;

  private View wsyView;
  private View ysyView;

  public CanUseYhqAcitivity_ViewBinding(CanUseYhqAcitivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CanUseYhqAcitivity_ViewBinding(final CanUseYhqAcitivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // A single lookup serves both the field and the click listener. The description string goes
    // into the exception message if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_wsy, "field 'tv_wsy' and method 'onViewClicked'");
    target.tv_wsy = Utils.castView(view, R.id.tv_wsy, "field 'tv_wsy'", TextView.class);
    wsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysy, "field 'tv_ysy' and method 'onViewClicked'");
    target.tv_ysy = Utils.castView(view, R.id.tv_ysy, "field 'tv_ysy'", TextView.class);
    ysyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CanUseYhqAcitivity target = this.target;
    // After the first unbind the target is null, so a second call throws instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tv_wsy = null;
    target.tv_ysy = null;

    wsyView.setOnClickListener(null);
    wsyView = null;
    ysyView.setOnClickListener(null);
    ysyView = null;
  }
}
