/*
 * First step of setting a payment password: the user enters a phone number, asks for a
 * verification code, then submits phone and code for checking. Clicks go through onViewClicked to
 * getCode or submit, which show the inherited progressDialog and call FindPwdPresenter. The
 * presenter answers through showCode, success or onError, and each of these dismisses the dialog
 * via hideAll. Once the code is verified, the screen hands over to FindPwdStep2Activity.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd;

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

    private static final long countDownTime = 1000 * 60;   //倒计时60s
    MyCountDownTimer timer;

    /**
     * Controls code requests: it is false from a successful send until the timer's onFinish, so a
     * second request during the countdown only shows a toast.
     */
    boolean canSenCode = true;




    @Override
    protected void initTitleBar() {
        // Binding happens here, so the @BindView fields stay null until initTitleBar has run.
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
        // 60000 ms in total with a 1000 ms step, so the label is refreshed about once per second
        // with the time left, until onFinish restores the button text.
        timer = new MyCountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_verCode.setText(TimeUtils.getTimeSecond(millisUntilFinished) + "s可重新获取");

            }

            @Override
            public void onFinish() {
                tv_verCode.setText("获取验证码");
                canSenCode = true;
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to tv_verCode after the activity is gone;
        // the null check covers a destroy that happens before initViews ran.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }




    @Override
    protected int getContentViewId() {
        return R.layout.activity_findpwd;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @OnClick({R.id.tv_verCode, R.id.tv_commit})
    public void onViewClicked(View view) {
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
        if (phone == null || phone.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入正确的手机号");
            return;
        }
        if (canSenCode){
            progressDialog.show();
            presenter.getCode(phone);
        }else {
            ToastHelper.getInstance().showToast(TimeUtils.getTimeSecond(countDownTime)+"秒内只可以获取一次验证码");
        }

    }

    private void submit() {
        String phone= edit_phoneNumber.getText().toString();
        String code=edit_verCode.getText().toString().trim();
        if (phone==null||phone.isEmpty()){
            ToastHelper.getInstance().showToast("请输入正确的手机号");
            return;
        }
        if (code==null||code.isEmpty()){
            ToastHelper.getInstance().showToast("请输入验证码");
            return;
        }
        progressDialog.show();
        presenter.submit(phone,code);
    }

    @Override
    public void showCode() {
        hideAll();
        // Reached only when the server reports status 200 for the send, so a failed send leaves
        // the user free to retry at once.
        canSenCode = false;
        timer.start();
    }

    @Override
    public void success() {
        hideAll();
        FindPwdStep2Activity.startActivity(FindPwdActivity.this);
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

}
