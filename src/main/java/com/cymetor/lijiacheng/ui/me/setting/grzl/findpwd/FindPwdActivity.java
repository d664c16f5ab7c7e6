/*
 * Runs the first step of setting a payment password: the user enters a phone number, requests a
 * verification code, then submits the number and code for checking. Clicks reach getCode or submit
 * through onViewClicked. These validate the input, show the inherited progressDialog and hand off
 * to the presenter. The presenter replies through showCode, success or onError, and each of these
 * dismisses that dialog. The canSenCode flag and the timer together block new code requests for
 * sixty seconds after the server confirms a send.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.MyCountDownTimer;
import com.cymetor.lijiacheng.utils.TimeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class FindPwdActivity extends BaseActivity implements FindPwdContract.View {

    @BindView(R.id.edit_phoneNumber)
    EditText edit_phoneNumber;
    @BindView(R.id.edit_verCode)
    EditText edit_verCode;
    @BindView(R.id.tv_verCode)
    TextView tv_verCode;

    FindPwdContract.Presenter presenter;
    /**
     * 倒计时
     */
    MyCountDownTimer timer;
    //倒计时时长，单位为毫秒
    private static final long countDownTime = 1000 * 60;
    //是否可以获取验证码
    boolean canSenCode = true;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_findpwd;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binding happens here, so the @BindView fields are null until initTitleBar has run.
        ButterKnife.bind(this);
        setTitle("设置支付密码");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new FindPwdPresenter(this, this);
        // Counts down 60 000 ms in 1000 ms steps. Each tick rewrites the code button's label with
        // the time left, and onFinish re-enables requests and restores the label.
        timer = new MyCountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_verCode.setText(TimeUtils.getTimeSecond(millisUntilFinished)+"s可重新获取");
            }

            @Override
            public void onFinish() {
                canSenCode = true;
                tv_verCode.setText("获取验证码");
            }
        };
    }

    @OnClick({R.id.tv_verCode, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id picks the action. Any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_verCode:
                getCode();
                break;
            case R.id.tv_commit:
                submit();
                break;
        }
    }

    private void getCode() {
        String phone = edit_phoneNumber.getText().toString();
        // Only an empty field is rejected. The number is sent as typed, untrimmed and with no
        // format check.
        if (phone.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入正确的手机号");
            return;
        }
        // canSenCode goes false only in showCode and back to true in the timer's onFinish. While
        // it is false, a tap gets a toast instead of a request.
        if (canSenCode) {
            progressDialog.show();
            presenter.getCode(phone);
        } else {
            ToastHelper.getInstance().showToast(TimeUtils.getTimeSecond(countDownTime)+"秒内只可以获取一次验证码");
        }
    }

    private void submit() {
        String phone = edit_phoneNumber.getText().toString();
        String code = edit_verCode.getText().toString().trim();
        // The phone is checked before the code, so with both empty only the phone toast appears.
        // Unlike the code, the phone is not trimmed.
        if (phone != null && !phone.isEmpty()) {
            if (code != null && !code.isEmpty()) {
                progressDialog.show();
                presenter.submit(phone, code);
            } else {
                ToastHelper.getInstance().showToast("请输入验证码");
            }
        } else {
            ToastHelper.getInstance().showToast("请输入正确的手机号");
        }
    }

    @Override
    public void showCode() {
        hideAll();
        // The lock is set only after the server accepted the send, so a failed request leaves the
        // button usable at once.
        canSenCode = false;
        timer.start();
    }

    @Override
    public void success() {
        hideAll();
        // This helper also finishes this activity, so going back from step two skips the code
        // screen.
        FindPwdStep2Activity.startActivity(this);
    }

    @Override
    public void onEmpty() {
        hideAll();
    }

    @Override
    public void onError() {
        hideAll();
    }

    @Override
    public void hideAll() {
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops pending ticks from writing to tv_verCode after the activity is
        // gone.
        timer.cancel();
        super.onDestroy();
    }
}
