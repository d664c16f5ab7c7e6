/*
 * Binds RedPacDialog's image view and routes taps on the close and image-area views to its onClick
 * through debouncing listeners. ButterKnife.bind in onCreateView reaches the two-argument
 * constructor with the inflated layout. unbind nulls the image field, removes both listeners and
 * can be called once.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class RedPacDialog_ViewBinding implements Unbinder {
  private RedPacDialog target;

  private View rllCloseView;

  private View llRedPacView;

  public RedPacDialog_ViewBinding(RedPacDialog target) {
    // This form searches the dialog window's decor view rather than a supplied layout root.
    this(target, target.getWindow().getDecorView());
  }

  public RedPacDialog_ViewBinding(final RedPacDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not an ImageView. setUiBeforShow loads the
    // image into this field.
    target.imgV_goodsPic = Utils.findRequiredViewAsType(source, R.id.imgV_goodsPic, "field 'imgV_goodsPic'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rll_close, "method 'onClick'");
    rllCloseView = view;
    // Clicks landing before the previous click's re-enable has run on the main thread are dropped,
    // so the callback can't run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_redPac, "method 'onClick'");
    llRedPacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPacDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field means the dialog no longer references the view, and removing the listeners
    // below does the same for the click handlers.
    target.imgV_goodsPic = null;

    rllCloseView.setOnClickListener(null);
    rllCloseView = null;
    llRedPacView.setOnClickListener(null);
    llRedPacView = null;
  }
}
