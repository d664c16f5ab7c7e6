/*
 * Binds InviteImageShareDialog's annotated fields and its click handler to views found in a source
 * view, and undoes that binding in unbind. The constructor finds the four container and image
 * views by id and casts them to their field types. It attaches a listener to each of the five
 * clickable views that forwards to target.onClick. It keeps each clickable view in a field so
 * unbind can later detach its listener.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class InviteImageShareDialog_ViewBinding implements Unbinder {
  private InviteImageShareDialog target;

  private View viewSaveImage;

  private View viewShareQq;

  private View viewShareWechat;

  private View viewShareWeiBo;

  private View viewClose;

  public InviteImageShareDialog_ViewBinding(InviteImageShareDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public InviteImageShareDialog_ViewBinding(final InviteImageShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.ll_shareImageView = Utils.findRequiredViewAsType(source, R.id.ll_shareImageView, "field 'll_shareImageView'", LinearLayout.class);
    target.ll_contentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'll_contentView'", LinearLayout.class);
    target.imgV_backGround = Utils.findRequiredViewAsType(source, R.id.imgV_backGround, "field 'imgV_backGround'", ImageView.class);
    target.imgV_qrCode = Utils.findRequiredViewAsType(source, R.id.imgV_qrCode, "field 'imgV_qrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_saveImage, "method 'onClick'");
    viewSaveImage = view;
    // The debouncing listener drops a second click arriving while the first is still being
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareQq, "method 'onClick'");
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareWechat, "method 'onClick'");
    viewShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareWeiBo, "method 'onClick'");
    viewShareWeiBo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteImageShareDialog target = this.target;
    // target is nulled right after this check, so a second unbind call always fails here instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_shareImageView = null;
    target.ll_contentView = null;
    target.imgV_backGround = null;
    target.imgV_qrCode = null;

    // Removing each listener stops the views from holding a reference back to the dialog after
    // unbind.
    viewSaveImage.setOnClickListener(null);
    viewSaveImage = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareWeiBo.setOnClickListener(null);
    viewShareWeiBo = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
