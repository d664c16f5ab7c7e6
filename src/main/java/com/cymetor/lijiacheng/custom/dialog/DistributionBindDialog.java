/*
 * A modal, centered dialog binds an account using a verification code. The code button asks the
 * caller to send a code, and the bind button hands the typed code back through bindListener.
 * Sending is gated by canGetCode and a one-minute countdown. The caller must call sendCodeSuccess
 * after a successful send to lock the button and start the countdown. The countdown relabels the
 * button each second and re-enables it when finished, and setUiBeforShow rebuilds the timer.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.MyCountDownTimer;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;
import com.cymetor.lijiacheng.utils.TimeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

/**
 * 绑定分销
 */
public class DistributionBindDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener {

    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    NormalCallbackInterface sendCodeListener;
    NormalStringInterface bindListener;
    private Context mContext;

    public DistributionBindDialog(Context context, NormalCallbackInterface sendCodeListener, NormalStringInterface bindListener) {
        super(context);
        widthScale(0.8f);
        mContext = context;
        this.sendCodeListener = sendCodeListener;
        this.bindListener = bindListener;
        // The back key and outside taps cannot close it; within this class only the close icon
        // dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_distribution_bind, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        initTimer();
    }

    MyCountDownTimer timer;
    private boolean canGetCode = true;

    /**
     * Cancels any running countdown and resets the label and flag before replacing the timer, so
     * reopening mid-countdown starts fresh instead of leaving an old timer still writing to the
     * label.
     */
    private void initTimer() {
        if (timer != null) {
            timer.cancel();
            tv_code.setText("获取验证码");
            canGetCode = true;
        }
        // Counts down time (60,000 ms) in 1,000 ms steps, and each tick's label is built from
        // TimeUtils.getTimeSecond on the remaining milliseconds.
        timer = new MyCountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_code.setText(TimeUtils.getTimeSecond(millisUntilFinished) + "秒后再次获取");
            }

            @Override
            public void onFinish() {
                tv_code.setText("获取验证码");
                canGetCode = true;
            }
        };
    }

    /**
     * The owner calls this once its send request succeeds. timer is only created in
     * setUiBeforShow, so this must not run before the dialog has been prepared for showing.
     */
    public void sendCodeSuccess() {
        canGetCode = false;
        timer.start();
    }

    /**
     * 1000 ms times 60 gives one minute, and the cast keeps the multiplication in long arithmetic.
     */
    private final long time = (long) 1000 * 60;

    @OnClick({R.id.imgV_close, R.id.tv_code, R.id.tv_bind})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgV_close:
                dismiss();
                break;
            case R.id.tv_code:
                // While a countdown runs canGetCode is false, so repeated taps only show a warning
                // toast and do not request another code.
                if (canGetCode) {
                    sendCodeListener.callback();
                } else {
                    ToastHelper.getInstance().showToast("请勿重复发送验证码");
                }
                break;
            case R.id.tv_bind:
                // Input is trimmed, so a whitespace-only entry counts as empty and is rejected
                // with a toast. The dialog stays open after bindListener fires, so the caller
                // decides when to close it.
                String code = edit_code.getText().toString().trim();
                if (code == null || code.isEmpty()) {
                    ToastHelper.getInstance().showToast("请输入验证码");
                    return;
                }
                bindListener.click(code);
                break;
        }
    }
}
