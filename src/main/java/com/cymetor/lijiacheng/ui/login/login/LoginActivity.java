/*
 * Runs the SMS-code login screen. The user enters a phone number, requests a code through
 * LoginPresenter, then logs in once the agreement checkbox is ticked. The optional intent extras
 * content and type decide which LoginEntity.Parmars slot carries content. A 60-second
 * MyCountDownTimer and the canGetCode flag block repeat code requests. progressDialog is shown
 * before each request and dismissed by hideAll in every view callback, and a successful login
 * saves the token, posts event 1006, sets RESULT_OK and closes the screen.
 */
package com.cymetor.lijiacheng.ui.login.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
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

public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.edit_phoneNumber)
    EditText edit_phoneNumber;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.cb_tips)
    CheckBox cb_tips;

    MyCountDownTimer timer;
    LoginContract.Presenter presenter;
    /**
     * Countdown length in ms: 1000 * 60 = 60000, so the code button stays locked for 60 seconds
     * after a code is sent.
     */
    private final long time = 1000 * 60;
    /**
     * Cleared only by sendCodeSuccess and set again only in the timer's onFinish, so a failed send
     * leaves it true and the user can retry at once.
     */
    private boolean canGetCode = true;
    String content;//存活动信息
    /**
     * Chooses where content goes in Parmars: 1 puts it in activeDetailId, 2 puts it in pid, and
     * any other value drops it, including the default 0 when the extra is absent.
     */
    int type;

    /**
     * Opens LoginActivity with content and type stored as intent extras, which initTitleBar reads
     * back.
     */
    public static void startAcvitiy(Activity activity, String content, int type) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Views are bound here so that initViews, called from processLogic, finds them non-null;
        // this relies on initTitleBar running before processLogic.
        ButterKnife.bind(this);
        content = getIntent().getStringExtra("content");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        //timer：60秒验证码倒计时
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
        //Presenter
        presenter = new LoginPresenter(this, this);

        // The span offsets index into this literal text, one char per Chinese character. Range 3
        // to 10 covers 用户服务协议 plus its closing bracket, and 12 to 17 covers 隐私政策 plus its closing
        // bracket, ending at the text's length of 17. Changing the text requires recomputing both
        // ranges.
        SpannableString spannableString = new SpannableString("同意《用户服务协议》与《隐私政策》");
        //     设置点击字体颜色
        spannableString.setSpan(new NoLineCllikcSpan() {
            @Override
            public void onClick(View widget) {
                //开启用户协议
                MyWebActivity.startActivity(LoginActivity.this, "http://h5.shop.example/protocol.html", null, "鲤加橙用户服务协议");
            }
        }, 3, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoLineCllikcSpan() {
            @Override
            public void onClick(View widget) {
                //开启隐私政策
                MyWebActivity.startActivity(LoginActivity.this, "http://docs.app.example/protocol.html", null, "鲤加橙隐私政策");
            }
        }, 12, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors the same two ranges #C23B38 with a separate ForegroundColorSpan, so the tint does
        // not depend on the click span.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C23B38")), 3, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C23B38")), 12, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight color keeps the pressed link from painting a colored background
        // behind the tapped span.
        cb_tips.setHighlightColor(getResources().getColor(android.R.color.transparent));
        cb_tips.setText(spannableString);
        // Without a LinkMovementMethod the ClickableSpans on the checkbox text would not receive
        // taps.
        cb_tips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void loginSuccessed(LoginEntity.Response response) {
        hideAll();
        UserUtils.getInstance().savaUserToken(response.getId_token());
        EventBusUtils.post(new EventBusUtils.EventMessage(1006));
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    @Override
    public void wxLoginSuccess(final UserEntity entity) {
    }

    @Override
    public void loginError(String msg) {
        hideAll();
    }

    @Override
    public void sendCodeSuccess() {
        hideAll();
        canGetCode = false;
        //开始计时
        timer.start();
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

    @OnClick({R.id.tv_code, R.id.tv_login,R.id.imgV_wechat,R.id.imgV_alipay,R.id.imgV_close})
    public void onViewClicked(View view) {
        // imgV_wechat and imgV_alipay are bound, but their cases take no action.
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
            case R.id.imgV_wechat:
                break;
            case R.id.imgV_alipay:
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // A tap during the countdown only shows a toast and sends nothing.
        if (canGetCode) {
            String phone = edit_phoneNumber.getText().toString().trim();
            // Only emptiness is checked before sending a code; the phone pattern is applied in
            // doLogin.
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

    /**
     * 登录
     */
    private void doLogin() {
        // Checks run in the order agreement, phone, code, and the first failure shows a toast and
        // returns before progressDialog is shown.
        if (cb_tips.isChecked()) {
            String phone = edit_phoneNumber.getText().toString().trim();
            String code = edit_code.getText().toString().trim();
            // The whole string must be a three-character prefix from the listed groups followed by
            // exactly eight digits, eleven characters in total; 13812345678 passes, while
            // 12812345678 fails on the prefix.
            if (phone == null || phone.isEmpty() || !phone.matches("^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(16[6])|(17[0,1,3,5-8])|(18[0-9])|(19[8,9]))\\d{8}$")) {
                ToastHelper.getInstance().showToast("请输入正确的手机号");
                return;
            }
            if (code == null || code.isEmpty()) {
                ToastHelper.getInstance().showToast("请输入验证码");
                return;
            }
            progressDialog.show();
            LoginEntity.Parmars parmars;
            // Type 1 sends content as activeDetailId and type 2 sends it as pid; other values send
            // empty strings for both, and rememberMe is true in every case.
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

    @Override
    public void onBackPressed() {
        // Finishes directly instead of using the superclass back handling, so the close icon, the
        // back key and loginSuccessed all end the activity the same way.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops pending ticks from calling setText on tv_code after the
        // screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
