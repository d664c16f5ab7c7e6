/*
 * Binds views in an ImageShareDialog's content onto the dialog's fields and sends clicks on five
 * buttons to the dialog's onClick, then undoes both on unbind. The constructor finds six fields
 * with ButterKnife's required-view helpers, which throw if an id is absent or has the wrong class.
 * It keeps the five clickable views only so unbind can detach their listeners. unbind works once;
 * a second call finds target cleared and throws.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ImageShareDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound; unbind sets it to null, which also marks the binding as cleared.
     */
    private ImageShareDialog target;

    /**
     * Clickable views are held only so unbind can remove the listeners set on them.
     */
    private View tvSaveImage;
    private View tvShareQq;
    private View tvShareWechat;
    private View tvShareWeiBo;
    private View rllClose;

    public ImageShareDialog_ViewBinding(ImageShareDialog target) {
        // This overload searches the dialog window's decor view, so the dialog's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ImageShareDialog_ViewBinding(final ImageShareDialog target, View source) {
        this.target = target;

        View view;
        // The description string names the field and appears in the exception thrown when the id
        // is missing.
        target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
        target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tv_goodsPrice'", TextView.class);
        target.imgV_goodsPic = Utils.findRequiredViewAsType(source, R.id.imgV_goodsPic, "field 'imgV_goodsPic'", ImageView.class);
        target.ll_shareImageView = Utils.findRequiredViewAsType(source, R.id.ll_shareImageView, "field 'll_shareImageView'", LinearLayout.class);
        target.ll_contentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'll_contentView'", LinearLayout.class);
        target.imgV_qrCode = Utils.findRequiredViewAsType(source, R.id.imgV_qrCode, "field 'imgV_qrCode'", ImageView.class);
        // view is reused for each button: it is looked up, stored in its field, then given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_saveImage, "method 'onClick'");
        tvSaveImage = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_shareQq, "method 'onClick'");
        tvShareQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_shareWechat, "method 'onClick'");
        tvShareWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_shareWeiBo, "method 'onClick'");
        tvShareWeiBo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.rll_close, "method 'onClick'");
        rllClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ImageShareDialog target = this.target;
        // A repeated unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target's fields drops its references into the view tree.
        target.tv_goodsName = null;
        target.tv_goodsPrice = null;
        target.imgV_goodsPic = null;
        target.ll_shareImageView = null;
        target.ll_contentView = null;
        target.imgV_qrCode = null;

        // Each listener is detached before its field is nulled, because the anonymous listeners
        // hold a reference to target.
        tvSaveImage.setOnClickListener(null);
        tvSaveImage = null;
        tvShareQq.setOnClickListener(null);
        tvShareQq = null;
        tvShareWechat.setOnClickListener(null);
        tvShareWechat = null;
        tvShareWeiBo.setOnClickListener(null);
        tvShareWeiBo = null;
        rllClose.setOnClickListener(null);
        rllClose = null;
    }
}
