/*
 * Wires ImageShareDialog's preview image, content layout and five action buttons to views found in
 * a given root. All five clicks are routed to the dialog's single onClick, which branches on view
 * id. Each lookup is required and fails at bind time if its id is missing. unbind clears the
 * fields and listeners and may run only once.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ImageShareDialog_ViewBinding implements Unbinder {
  private ImageShareDialog target;

  private View view7f0903a9;

  private View view7f0903b2;

  private View view7f0903b3;

  private View view7f0903b4;

  private View view7f09025d;

  public ImageShareDialog_ViewBinding(ImageShareDialog target) {
    // This overload searches the window's decor view. The dialog itself binds with the layout it
    // inflated in onCreateView.
    this(target, target.getWindow().getDecorView());
  }

  public ImageShareDialog_ViewBinding(final ImageShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class, so an id bound to a different widget
    // type fails here rather than at first use.
    target.imgV_photo = Utils.findRequiredViewAsType(source, R.id.imgV_photo, "field 'imgV_photo'", ImageView.class);
    target.ll_contentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'll_contentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_saveImage, "method 'onClick'");
    view7f0903a9 = view;
    // Each button keeps its own field so unbind can detach it later. The debouncing listener
    // collapses rapid repeat taps, so one tap starts only one save or share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareQq, "method 'onClick'");
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareWechat, "method 'onClick'");
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareWeiBo, "method 'onClick'");
    view7f0903b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_close, "method 'onClick'");
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImageShareDialog target = this.target;
    // A null target means unbind has already run, so a repeat call throws instead of dereferencing
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgV_photo = null;
    target.ll_contentView = null;

    // All five listeners are removed and their references dropped, so the buttons no longer keep
    // the dialog reachable.
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
    view7f0903b4.setOnClickListener(null);
    view7f0903b4 = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
  }
}
