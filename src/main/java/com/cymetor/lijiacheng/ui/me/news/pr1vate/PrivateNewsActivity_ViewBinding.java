/*
 * Connects PrivateNewsActivity's imgright, smartRefreshLayout and recyclerView fields and its
 * click handler to the views of its layout, and later releases them. The one-argument constructor
 * searches the window's decor view. The two-argument one finds each required view by id, casts it
 * to the field's type, and sends clicks on imgright to onViewClicked through a debouncing
 * listener. unbind nulls those fields and the stored view, and a second call throws
 * IllegalStateException.
 */
package com.cymetor.lijiacheng.ui.me.news.pr1vate;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class PrivateNewsActivity_ViewBinding implements Unbinder {
  private PrivateNewsActivity target;

  private View imgrightView;

  public PrivateNewsActivity_ViewBinding(PrivateNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivateNewsActivity_ViewBinding(final PrivateNewsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgright, "field 'imgright' and method 'onViewClicked'");
    target.imgright = Utils.castView(view, R.id.imgright, "field 'imgright'", ImageView.class);
    // Kept so unbind can later remove the click listener from this view.
    imgrightView = view;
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
    PrivateNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgright = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    imgrightView.setOnClickListener(null);
    imgrightView = null;
  }
}
