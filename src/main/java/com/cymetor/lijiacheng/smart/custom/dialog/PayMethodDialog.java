/*
 * Bottom sheet for picking a payment method. ButterKnife binds three radio buttons and two click
 * targets when the view is created. Pay-now dismisses the sheet and then reports the checked
 * method to the PayInterface, while close only dismisses.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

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


    @BindView(R.id.rb_wechat)
    RadioButton rb_wechat;
    @BindView(R.id.rb_alipay)
    RadioButton rb_alipay;
    @BindView(R.id.rb_jinTie)
    RadioButton rb_jinTie;

    /**
     * Read in setUiBeforShow, so setJinTieEnabled must be called before that runs; while false,
     * the third option stays hidden.
     */
    boolean jinTieEnabled = false;

    PayInterface mListener;
    public PayMethodDialog(Context context, PayInterface listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View onCreateView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_pay_method, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        rb_jinTie.setVisibility(jinTieEnabled? View.VISIBLE:View.GONE);
    }

    public void setJinTieEnabled(boolean enabled){
        this.jinTieEnabled = enabled;
    }

    @OnClick({R.id.tv_payNow, R.id.imgV_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payNow:
                dismiss();
                // Checks alipay, then wechat, then jinTie; if none is checked, the sheet is
                // already dismissed and nothing is reported.
                if(rb_alipay.isChecked()) {
                    mListener.pay(PayInterface.PayMothod.ALIPAY);
                }else if(rb_wechat.isChecked()){
                    mListener.pay(PayInterface.PayMothod.WECHAT);
                }else if(rb_jinTie.isChecked()){
                    mListener.pay(PayInterface.PayMothod.JINTIE);
                }
                break;
            case R.id.imgV_close:
                dismiss();
                break;
        }
    }
}
