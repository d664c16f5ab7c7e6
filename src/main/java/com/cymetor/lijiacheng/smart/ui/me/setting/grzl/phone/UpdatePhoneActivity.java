/*
 * Two-step flow for changing or binding a phone number, driven by type. With type 1 (a phone is on
 * file), the number field is locked and shows a masked value. The code goes to the stored number,
 * and commit calls verifierPhone; on success, type becomes 0 and initViews redraws the screen for
 * binding. With type 0, the user types a number, requests a code, and commit calls
 * presenter.commit; bindSuccess then posts an event and closes the screen. A 60-second countdown,
 * tracked through canSenCode, limits how often codes can be requested.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.MyCountDownTimer;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.TimeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UserUtils;

public class UpdatePhoneActivity extends BaseActivity implements UpdatePhoneContract.View {
    //0表示未绑定手机,1表示已经绑定手机
    int type = 0;
    @BindView(R.id.imgV_photo)
    ImageView imgV_photo;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.edit_phoneNumber)
    EditText edit_phoneNumber;
    @BindView(R.id.edit_verCode)
    EditText edit_verCode;
    @BindView(R.id.tv_verCode)
    TextView tv_verCode;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_bdsj)
    TextView tv_bdsj;

    /**
     * These arrays are indexed by type, so each one must keep its entries in 0/1 order.
     */
    static final int[] drawables = {R.mipmap.update_phone_change, R.mipmap.update_phone_bind};
    static final String[] contents = {"为了您的账户及资金安全\n建议绑定您的常用手机号", "解除绑定手机将使您的账户处于高风险状态"};
    static final String[] commit = {"下一步", "完成"};

    UpdatePhoneContract.Presenter presenter;
    UserEntity userInfo;

    MyCountDownTimer timer;
    /**
     * 60 * 1000 = 60000 ms; the timer ticks every 1000 ms, giving a 60-step countdown.
     */
    private static final long countDownTime = 60 * 1000;

    /**
     * Set false in showCode and set true again in onFinish or when initViews resets the timer;
     * getCode checks it before each request.
     */
    boolean canSenCode = true;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("修改手机");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        // userInfo is dereferenced at once, so it must be non-null here. A non-empty stored phone
        // starts the screen at the verify step (type 1); otherwise it starts at the bind step.
        userInfo = UserUtils.getInstance().getUserInfo();
        if (userInfo.getPhone() != null && !userInfo.getPhone().isEmpty()) {
            type = 1;
        } else {
            type = 0;
        }
        initViews();
    }

    private void initViews() {
        // initViews runs again after verification, so a fresh presenter is created at that point
        // as well.
        presenter = new UpdatePhonePresenter(this, this);
        imgV_photo.setImageResource(drawables[type]);
        tv_content.setText(contents[type]);
        tv_commit.setText(commit[type]);
        if (type == 0) {
            edit_phoneNumber.setEnabled(true);
            edit_phoneNumber.setText("");
            edit_phoneNumber.setHint("请输入常用手机号码");
            edit_verCode.setText("");
            tv_commit.setText("完成");
            tv_bdsj.setText("常用手机");
        }
        if (type == 1) {
            edit_phoneNumber.setEnabled(false);
            // Masks the middle of the number, for example 13812345678 becomes 138****5678. The
            // stored phone must have at least four characters, or the second substring call
            // throws.
            edit_phoneNumber.setHint(userInfo.getPhone().substring(0, 3) + "****" + userInfo.getPhone().substring(userInfo.getPhone().length() - 4, userInfo.getPhone().length()));
            tv_commit.setText("下一步");
            tv_bdsj.setText("绑定手机");
        }

        // The timer is built once. When initViews runs again, any running countdown is cancelled
        // and the label is reset, so a code can be requested for the new number straight away.
        if (timer == null) {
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
        } else {
            timer.cancel();
            tv_verCode.setText("获取验证码");
            canSenCode = true;
        }
    }

    @Override
    public void bindSuccess() {
        hideAll();
        ToastHelper.getInstance().showToast("修改成功");
        // Posts an event with code 1002 for whatever listens on the bus, before the screen closes.
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1002));
        finish();
    }

    @Override
    public void showCode() {
        hideAll();
        // Blocks further code requests until the countdown ends; the timer is started only after
        // the server has answered.
        canSenCode = false;
        timer.start();
    }

    @Override
    public void verifierPhoneSuccess() {
        hideAll();
        //确认解绑成功，准备请新绑定
        type = 0;
        // With type now 0, initViews enables and clears both fields and switches the labels to the
        // bind step.
        initViews();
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

    @OnClick({R.id.tv_verCode, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verCode:
                //获取验证码
                getCode();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * With type 0, the phone is taken as typed without trimming, while the code is trimmed. With
     * type 1, the stored phone is used. The code check comes after the phone check, so a missing
     * phone is reported first.
     */
    private void commit() {
        String code = edit_verCode.getText().toString().trim();
        String phone = "";
        if (type == 0) {
            phone = edit_phoneNumber.getText().toString();
            if (phone.isEmpty()) {
                ToastHelper.getInstance().showToast("请输入正确的手机号");
                return;
            }
        }
        if (type == 1) {
            phone = userInfo.getPhone();
            if (phone.isEmpty()) {
                ToastHelper.getInstance().showToast("获取手机号失败");
                return;
            }
        }

        if (code == null || code.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入验证码");
            return;
        }
        // The same button does different work per step: verify the old number when type is 1, bind
        // the new one when type is 0.
        switch (type) {
            case 0:
                progressDialog.show();
                presenter.commit(phone, code);
                break;
            case 1:
                progressDialog.show();
                presenter.verifierPhone(phone, code);
                break;
        }
    }

    private void getCode() {
        String phone = "";
        if (type == 0) {
            phone = edit_phoneNumber.getText().toString();
            if (phone.isEmpty()) {
                ToastHelper.getInstance().showToast("请输入正确的手机号");
                return;
            }
        }
        if (type == 1) {
            phone = userInfo.getPhone();
            if (phone.isEmpty()) {
                ToastHelper.getInstance().showToast("获取手机号失败");
                return;
            }
        }
        // While a countdown is running, no request is made; the toast states the limit derived
        // from countDownTime (60000 ms).
        if (canSenCode) {
            progressDialog.show();
            presenter.getCode(phone);
        } else {
            ToastHelper.getInstance().showToast(TimeUtils.getTimeSecond(countDownTime) + "秒内只可以获取一次验证码");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer update tv_verCode after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
