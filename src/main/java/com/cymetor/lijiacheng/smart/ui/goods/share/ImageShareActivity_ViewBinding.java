/*
 * Wires ImageShareActivity's annotated fields and its onClick method to views. The constructor
 * looks up the photo and content views by id. It attaches a debounced listener to each of five
 * buttons, all routing to target.onClick, and keeps each button so unbind can detach it. unbind
 * clears the fields and listeners and may be called once.
 */
package com.cymetor.lijiacheng.smart.ui.goods.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ImageShareActivity_ViewBinding implements Unbinder {
  private ImageShareActivity target;

  private View tvSaveImageView;
  private View tvShareQqView;
  private View tvShareWechatView;
  private View tvShareWeiBoView;
  private View rllCloseView;

  public ImageShareActivity_ViewBinding(ImageShareActivity target) {
    // Lookups search the window's decor view, so the activity's layout must already be set when
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ImageShareActivity_ViewBinding(final ImageShareActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is absent or of the wrong type. The description string names
    // the field in that error.
    target.imgV_photo = Utils.findRequiredViewAsType(source, R.id.imgV_photo, "field 'imgV_photo'", ImageView.class);
    target.ll_contentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'll_contentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_saveImage, "method 'onClick'");
    // Each button is kept in a field only so unbind can remove its listener.
    tvSaveImageView = view;
    // DebouncingOnClickListener drops taps that come before the previous click has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareQq, "method 'onClick'");
    tvShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareWechat, "method 'onClick'");
    tvShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareWeiBo, "method 'onClick'");
    tvShareWeiBoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_close, "method 'onClick'");
    rllCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ImageShareActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgV_photo = null;
    target.ll_contentView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    tvSaveImageView.setOnClickListener(null);
    tvSaveImageView = null;
    tvShareQqView.setOnClickListener(null);
    tvShareQqView = null;
    tvShareWechatView.setOnClickListener(null);
    tvShareWechatView = null;
    tvShareWeiBoView.setOnClickListener(null);
    tvShareWeiBoView = null;
    rllCloseView.setOnClickListener(null);
    rllCloseView = null;
  }
}
