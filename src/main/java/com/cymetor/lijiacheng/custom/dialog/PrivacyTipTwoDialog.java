/*
 * Shows its own prompt layout at 80% of screen width, and back presses and outside taps can't
 * cancel it. Agree and disagree each close it, then run the callback passed for that choice. The
 * binding made in onCreateView routes both clicks to onClick; setUiBeforShow is empty.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;

public class PrivacyTipTwoDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener{
    private Context mContext;

    NormalCallbackInterface agreeListener;
    NormalCallbackInterface disAgreeListener;

    public PrivacyTipTwoDialog(Context context, NormalCallbackInterface agreeListener, NormalCallbackInterface disAgreeListener) {
        super(context);
        mContext = context;
        this.agreeListener = agreeListener;
        this.disAgreeListener = disAgreeListener;

        // Back and outside taps are both disabled, so the user must pick one of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView() {
        // Width alone is scaled here; no height scale is applied.
        widthScale(0.8f);

        View inflate = View.inflate(mContext, R.layout.dialog_privacy_tip_two, null);
        // PrivacyTipTwoDialog_ViewBinding attaches the two click listeners; no fields are bound.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.tv_agree, R.id.tv_disAgree})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                // The dialog is dismissed first and the callback runs after. Neither callback is
                // null-checked, so both must be supplied.
                dismiss();
                agreeListener.callback();
                break;
            case R.id.tv_disAgree:
                dismiss();
                disAgreeListener.callback();
                break;
        }
    }
}
