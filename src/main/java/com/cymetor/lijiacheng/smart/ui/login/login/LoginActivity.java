/*
 * Phone-and-code login screen. The user requests an SMS code, ticks the agreement checkbox and
 * logs in, while LoginPresenter makes the network calls and reports back through the View
 * callbacks here. A 60-second countdown on tv_code, guarded by canGetCode, throttles code
 * requests. On success the token is saved, an event is posted and the screen finishes. Every
 * outcome callback first dismisses the progress dialog that sendCode or doLogin showed.
 */
package com.cymetor.lijiacheng.smart.ui.login.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.MyCountDownTimer;
import com.cymetor.lijiacheng.custom.views.NoLineCllikcSpan;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.TimeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UserUtils;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {


    @BindView(R.id.cb_tips)
    CheckBox cb_tips;
    @BindView(R.id.edit_phoneNumber)
    EditText edit_phoneNumber;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    LoginContract.Presenter presenter;
    private final long time = 60 * 1000;
    MyCountDownTimer timer;
    /**
     * Cleared only after a code is sent successfully, and set again when the countdown finishes,
     * so a failed send still allows another request.
     */
    private boolean canGetCode = true;

    public static void startAcvitiy(Activity activity, String content, int type) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Filled from the launch extras. A type of 1 routes content into activeDetailId and 2 into
     * pid; any other value, including the default 0 when the extra is absent, sends neither.
     */
    String content;
    int type;

    @Override
    protected void initTitleBar() {
        // Binds the annotated views that initViews and the click handlers later use, then reads
        // the extras passed by startAcvitiy.
        ButterKnife.bind(LoginActivity.this);
        content = getIntent().getStringExtra("content");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        // Runs for time = 60 * 1000 = 60000 ms with a tick every 1000 ms. Each tick writes the
        // remaining time to tv_code, and the finish restores the label and canGetCode.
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
        presenter = new LoginPresenter(this, this);
        // In this 17-character text, indices 3 to 10 (end exclusive) hold the service agreement
        // name and 12 to 17 hold the privacy policy name. The click and colour spans below use
        // those ranges, and flag 33 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        SpannableString spannable = new SpannableString("同意《用户服务协议》与《隐私政策》");
        spannable.setSpan(new NoLineCllikcSpan() {
            @Override
            public void onClick(View widget) {
                MyWebActivity.startActivity(LoginActivity.this, "http://h5.vendor.example/protocol.html", null, "云帆用户服务协议");
            }
        }, 3, 10, 33);
        spannable.setSpan(new NoLineCllikcSpan() {
            @Override
            public void onClick(View widget) {
                MyWebActivity.startActivity(LoginActivity.this, "http://docs.vendor.example/protocol.html", null, "云帆隐私政策");
            }
        }, 12, 17, 33);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#C23B38")), 3, 10, 33);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#C23B38")), 12, 17, 33);
        // A transparent highlight hides the press tint on the links. LinkMovementMethod is what
        // lets the clickable spans receive taps inside the checkbox text.
        cb_tips.setHighlightColor(getResources().getColor(android.R.color.transparent));
        cb_tips.setText(spannable);
        cb_tips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Stores the returned token, posts event 1006 through EventBusUtils, then closes the screen
     * through onBackPressed, which calls finish.
     */
    @Override
    public void loginSuccessed(LoginEntity.Response response) {
        hideAll();
        UserUtils.getInstance().savaUserToken(response.getId_token());
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1006));
        onBackPressed();
    }

    @Override
    public void loginError(String msg) {
        hideAll();
    }

    @Override
    public void sendCodeSuccess() {
        hideAll();
        canGetCode = false;
        timer.start();
    }

    @Override
    public void wxLoginSuccess(UserEntity entity) {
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

    /**
     * Checks only that the phone field is non-empty; the stricter number pattern is applied in
     * doLogin.
     */
    private void sendCode() {
        if (canGetCode) {
            String phone = edit_phoneNumber.getText().toString().trim();
            if (phone == null || phone.isEmpty()) {
                ToastHelper.getInstance().showToast("请输入手机号");
                return;
            }
            progressDialog.show();
            presenter.sendCode(phone);
        } else {
            ToastHelper.getInstance().showToast("请勿重复发送验证码");
        }
    }

    private void doLogin() {
        // The agreement checkbox must be ticked before any field is checked; otherwise only a
        // toast is shown.
        if (cb_tips.isChecked()) {
            String phone = edit_phoneNumber.getText().toString().trim();
            String code = edit_code.getText().toString().trim();
            // Accepts exactly 11 digits: a 1, an allowed second and third digit, then eight more.
            // For example, 13 followed by any nine digits passes, while 12 followed by nine digits
            // is rejected.
            if (phone == null || phone.isEmpty() || !phone.matches("^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(16[6])|(17[0,1,3,5-8])|(18[0-9])|(19[8,9]))\\d{8}$")) {
                ToastHelper.getInstance().showToast("请输入正确的手机号");
                return;
            }
            if (code == null || code.isEmpty()) {
                ToastHelper.getInstance().showToast("请输入验证码");
                return;
            }
            progressDialog.show();
            // Parmars arguments follow the field order pid, phone, code, activeDetailId,
            // rememberMe, and rememberMe is always true here.
            LoginEntity.Parmars parmars;
            // the launch type decides which field receives the passed-in content
            switch (type) {
                case 1:
                    parmars = new LoginEntity.Parmars("", phone, code, content, true);
                    break;
                case 2:
                    parmars = new LoginEntity.Parmars(content, phone, code, "", true);
                    break;
                default:
                    parmars = new LoginEntity.Parmars("", phone, code, "", true);
                    break;
            }
            presenter.login(parmars);
        } else {
            ToastHelper.getInstance().showToast("请先同意用户服务协议");
        }
    }

    @OnClick({R.id.tv_code, R.id.tv_login, R.id.imgV_wechat, R.id.imgV_alipay, R.id.imgV_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.tv_login:
                doLogin();
                break;
            case R.id.imgV_close:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to tv_code after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }
}
