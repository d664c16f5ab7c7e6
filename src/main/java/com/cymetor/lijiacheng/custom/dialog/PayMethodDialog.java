/*
 * A bottom sheet for choosing a payment method. ButterKnife binds its three radio buttons when the
 * view is created, and setUiBeforShow shows or hides the third one according to jinTieEnabled.
 * Tapping pay-now dismisses the sheet and reports the checked option to the PayInterface.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.interfaces.PayInterface;

public class PayMethodDialog extends BottomBaseDialog<ActionSheetDialog> {
    PayInterface mListener;
    @BindView(R.id.rb_wechat)
    RadioButton rb_wechat;
    @BindView(R.id.rb_alipay)
    RadioButton rb_alipay;
    @BindView(R.id.rb_jinTie)
    RadioButton rb_jinTie;

    /**
     * False by default, so the third option stays hidden unless setJinTieEnabled(true) is called
     * before setUiBeforShow runs.
     */
    boolean jinTieEnabled=false;

    public PayMethodDialog(Context context, PayInterface listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View onCreateView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_pay_method, null);
        // Assigns the @BindView fields and click handlers through PayMethodDialog_ViewBinding,
        // using the inflated view as the source.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        rb_jinTie.setVisibility(jinTieEnabled? View.VISIBLE:View.GONE);
    }

    public void setJinTieEnabled(boolean jinTieEnabled) {
        this.jinTieEnabled = jinTieEnabled;
    }

    @OnClick({R.id.tv_payNow, R.id.imgV_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgV_close:
                dismiss();
                break;
            case R.id.tv_payNow:
                // The sheet closes before the choice is reported; if no radio button is checked,
                // pay is never called.
                dismiss();
                if (rb_alipay.isChecked()) {
                    mListener.pay(PayInterface.PayMothod.ALIPAY);
                } else if (rb_wechat.isChecked()) {
                    mListener.pay(PayInterface.PayMothod.WECHAT);
                } else if (rb_jinTie.isChecked()) {
                    mListener.pay(PayInterface.PayMothod.JINTIE);
                }
                break;
        }
    }
}
