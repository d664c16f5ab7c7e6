/*
 * A full-width bottom sheet holding a PayInputView that collects a payment password and passes the
 * finished entry to a NormalStringInterface callback. Views are bound in onCreateView. Each time
 * the dialog is about to show, initViews clears old input and installs handlers for close,
 * forgot-password and input completion.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;
import com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd.FindPwdActivity;

/**
 * Describe:支付密码输入
 */

public class PayInputDialog extends BottomBaseDialog<ActionSheetDialog> {
    @BindView(R.id.payInputView)
    PayInputView payInputView;

    private Context mContext;
    /**
     * Receives the entered text; it is called without a null check, so the constructor must be
     * given a callback.
     */
    NormalStringInterface normalStringInterface;

    public PayInputDialog(Context context, NormalStringInterface anInterface) {
        super(context);
        this.mContext = context;
        this.normalStringInterface = anInterface;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        View inflate = View.inflate(mContext, R.layout.dialog_pay_input, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void setUiBeforShow() {
        initViews();
    }

    private void initViews() {
        // Clearing here means a reopened dialog starts with empty input.
        payInputView.clearInput();
        payInputView.setTextTitle("", "");
        payInputView.setClickListener(new PayInputView.PayViewClickInterface() {
            @Override
            public void coloseClick() {
                dismiss();
            }

            @Override
            public void forgotClick() {
                // Opens FindPwdActivity while the dialog stays open.
                mContext.startActivity(new Intent(mContext, FindPwdActivity.class));
            }

            @Override
            public void inputFinishClick(String text) {
                // Dismisses before delivering the text, so the callback runs while the dialog is
                // closing.
                dismiss();
                normalStringInterface.click(text);
            }
        });
    }


}
