/*
 * Changes the account's phone number in up to two steps that share this activity. If a phone is
 * already stored, type is 1 and the user first proves ownership with a code sent to that number.
 * verifierPhoneSuccess then switches type to 0 and rebuilds the views for entering and binding a
 * new number. If no phone is stored, the screen starts directly at type 0. A single countdown
 * timer and the canSenCode flag limit code requests to one per 60 seconds. Every presenter
 * callback dismisses the progress dialog through hideAll.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.phone;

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
    /**
     * These arrays are indexed by type, so slot 0 belongs to the new-number step and slot 1 to the
     * old-number step.
     */
    static final int[] drawables = {R.mipmap.update_phone_change, R.mipmap.update_phone_bind};
    static final String[] contents = {"为了您的账户及资金安全\n建议绑定您的常用手机号", "解除绑定手机将使您的账户处于高风险状态"};
    static final String[] commit = {"下一步", "完成"};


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
     * 0 绑定新手机号码
     * 1 发送验证码验证旧手机号码
     */
    int type = 0;

    UserEntity userInfo;
    UpdatePhoneContract.Presenter presenter;

    /**
     * 60 × 1000 = 60000 ms, and the timer ticks every 1000 ms.
     */
    private static final long countDownTime = 60 * 1000;//倒计时总时间
    MyCountDownTimer timer;//计时器
    /**
     * Set to false in showCode and back to true when the timer finishes or initViews resets it.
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
        userInfo = UserUtils.getInstance().getUserInfo();
        // A null or empty stored phone means there is nothing to verify, so the flow starts at the
        // bind step.
        if (userInfo.getPhone() != null && !userInfo.getPhone().isEmpty()) {
            type = 1;
        } else {
            type = 0;
        }
        initViews();
    }

    private void initViews() {
        // A new presenter is created on every call, including the rebuild after verification.
        presenter = new UpdatePhonePresenter(this, this);
        imgV_photo.setImageResource(drawables[type]);
        tv_content.setText(contents[type]);
        tv_commit.setText(commit[type]);
        //这里就是旧的手机已经匹配了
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
            // Masks the middle of the stored number: for "12345678901", substring(0,3) gives "123"
            // and substring(7,11) gives "8901", so the hint reads "123****8901".
            edit_phoneNumber.setHint(userInfo.getPhone().substring(0, 3)
                    + "****" + userInfo.getPhone().substring(userInfo.getPhone().length() - 4, userInfo.getPhone().length()));
            //绑定手机的时候进来需要初始化
            tv_commit.setText("下一步");
            tv_bdsj.setText("绑定手机");
        }
        // The first call creates the timer. A later call, such as after verification, cancels any
        // running countdown and allows requests again, so the new number can get a code at once.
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
            // The cancel alone would leave the countdown text and the blocked flag in place, so
            // the next two lines restore both.
            timer.cancel();
            tv_verCode.setText("获取验证码");
            canSenCode = true;
        }
    }

    @Override
    public void bindSuccess() {
        hideAll();
        //绑定完成，通知个人信息页面刷新
        ToastHelper.getInstance().showToast("修改成功");
        // Posts an EventBus message with code 1002 before closing, for any subscriber waiting on
        // that code.
        EventBusUtils.post(new EventBusUtils.EventMessage<String>(1002));
        finish();
    }

    @Override
    public void showCode() {
        hideAll();
        // Cleared only once the server has answered, so a tap during the countdown reaches the
        // else branch in getCode.
        canSenCode = false;
        //开始倒计时
        timer.start();
    }

    @Override
    public void verifierPhoneSuccess() {
        hideAll();
        // Moving to type 0 makes initViews enable the phone field, clear both inputs and reset the
        // timer for the second step.
        type = 0;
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

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Stops the ticks so they no longer write to tv_verCode after the activity is gone.
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_verCode, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verCode:
                getCode();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * 点击提交事件,校验身份或修改手机
     */
    private void commit() {

        String phone = "";
        String verCode = edit_verCode.getText().toString().trim();
        if (type == 0) {
            // Only emptiness is checked here, and the text is not trimmed, unlike the code.
            phone = edit_phoneNumber.getText().toString();
            if (phone.isEmpty()) {
                ToastHelper.getInstance().showToast("请输入正确的手机号");
                return;
            }
        }
        if (type == 1) {
            // At type 1 the field is disabled and shows only a masked hint, so the number comes
            // from the stored user info.
            phone = userInfo.getPhone();
            if (phone.isEmpty()) {
                ToastHelper.getInstance().showToast("获取手机号失败");
                return;
            }
        }

        if (verCode == null || verCode.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入验证码");
            return;
        }
        // Type 0 binds the new number; type 1 only verifies the old one and leads to
        // verifierPhoneSuccess.
        switch (type) {
            case 0:
                progressDialog.show();
                presenter.commit(phone, verCode);
                break;
            case 1:
                progressDialog.show();
                presenter.verifierPhone(phone, verCode);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Picks the number the same way commit does, so the code goes to whichever number the
        // current step is about.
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
        // The flag is not cleared here, only in showCode, so it blocks requests only after the
        // server has confirmed sending a code.
        if (canSenCode) {
            progressDialog.show();
            presenter.getCode(phone);
        } else {
            // The message is built from the full countDownTime, not from the time left.
            ToastHelper.getInstance().showToast(TimeUtils.getTimeSecond(countDownTime) + "秒内只可以获取一次验证码");
        }
    }
}
