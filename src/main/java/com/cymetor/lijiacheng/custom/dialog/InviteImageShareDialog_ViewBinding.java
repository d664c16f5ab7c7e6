/*
 * Connects InviteImageShareDialog's four bound fields to views in its content and passes clicks on
 * the save, QQ, WeChat, Weibo and close views to the dialog's onClick. Lookups use ButterKnife's
 * required helpers, so a missing id or a view of the wrong class throws during binding instead of
 * leaving a field null. The five clickable views are kept in fields only so unbind can remove
 * their listeners. unbind works once and throws if called again.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class InviteImageShareDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it and checks it to detect a repeat call.
     */
    private InviteImageShareDialog target;

    private View tvSaveImage;
    private View tvShareQq;
    private View tvShareWechat;
    private View tvShareWeiBo;
    private View rllClose;

    public InviteImageShareDialog_ViewBinding(InviteImageShareDialog target) {
        // Uses the window's decor view as the search root, so the dialog's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public InviteImageShareDialog_ViewBinding(final InviteImageShareDialog target, View source) {
        this.target = target;

        View view;
        // These four assignments fill the dialog's @BindView fields; the dialog's onCreateView
        // reads imgV_qrCode right after binding.
        target.ll_shareImageView = Utils.findRequiredViewAsType(source, R.id.ll_shareImageView, "field 'll_shareImageView'", LinearLayout.class);
        target.ll_contentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'll_contentView'", LinearLayout.class);
        target.imgV_backGround = Utils.findRequiredViewAsType(source, R.id.imgV_backGround, "field 'imgV_backGround'", ImageView.class);
        target.imgV_qrCode = Utils.findRequiredViewAsType(source, R.id.imgV_qrCode, "field 'imgV_qrCode'", ImageView.class);
        // The description string goes into the error if tv_saveImage is absent.
        view = Utils.findRequiredView(source, R.id.tv_saveImage, "method 'onClick'");
        tvSaveImage = view;
        // The debouncing listener drops rapid repeat clicks, so a save or share runs once per tap.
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
        InviteImageShareDialog target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the dialog's references into the view tree.
        target.ll_shareImageView = null;
        target.ll_contentView = null;
        target.imgV_backGround = null;
        target.imgV_qrCode = null;

        // Removing each listener breaks the link from the view back to the dialog before the field
        // is cleared.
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
