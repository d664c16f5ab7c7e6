/*
 * Connects CollectionActivity's annotated fields and click handler to real views. The constructor
 * looks up tv_sp, tv_pp and viewPager under a source view, stores them on the target and routes
 * clicks on both tabs to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.cymetor.lijiacheng.ui.me.collection;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View tvSpView;

  private View tvPpView;

  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_sp, "field 'tv_sp' and method 'onViewClicked'");
    target.tv_sp = Utils.castView(view, R.id.tv_sp, "field 'tv_sp'", TextView.class);
    tvSpView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pp, "field 'tv_pp' and method 'onViewClicked'");
    target.tv_pp = Utils.castView(view, R.id.tv_pp, "field 'tv_pp'", TextView.class);
    tvPpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sp = null;
    target.tv_pp = null;
    target.viewPager = null;

    // Clearing the listeners stops the views from holding the target through the anonymous
    // listener classes.
    tvSpView.setOnClickListener(null);
    tvSpView = null;
    tvPpView.setOnClickListener(null);
    tvPpView = null;
  }
}
