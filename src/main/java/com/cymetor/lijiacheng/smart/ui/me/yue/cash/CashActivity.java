/*
 * Withdrawal form: the user enters an amount, a receiving Alipay account and the account holder's
 * name. Submitting checks the inputs, shows the progress dialog and asks CashPresenter whether a
 * payment password exists. The answer arrives in isHasPayPwd, which either opens PayInputDialog or
 * sends the user to FindPwdActivity. Confirming the dialog calls cash, which sends the withdrawal
 * through the presenter. cashSuccess then posts an EventBus message and closes the screen, and
 * every other presenter outcome dismisses the progress dialog through isHasPayPwd or hideAll.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue.cash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.dialog.PayInputDialog;
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd.FindPwdActivity;
import com.cymetor.lijiacheng.smart.ui.me.yue.cash.desc.CashDescActivity;
import com.cymetor.lijiacheng.utils.DecimalDigitsInputFilter;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class CashActivity extends BaseActivity implements CashContract.View {

    /**
     * Puts the double under the extra key canCashPrice before starting the activity.
     */
    public static void startActivity(Activity activity, double canCashPrice) {
        Intent intent = new Intent(activity, CashActivity.class);
        intent.putExtra("canCashPrice", canCashPrice);
        activity.startActivity(intent);
    }

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.edit_number)
    EditText edit_number;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.edit_alipayAccount)
    EditText edit_alipayAccount;
    @BindView(R.id.edit_alipayAccountName)
    EditText edit_alipayAccountName;

    PayInputDialog payInputDialog;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    CashPresenter mPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cash_smart;
    }

    @Override
    protected void initTitleBar() {
        // initViews reads and changes tv_submit and edit_number, so this binding must already have
        // run when it is called.
        ButterKnife.bind(this);
        setTitle("提现");
        showLeftBtnAndOnBack();
        tv_right.setText("提现记录");
        tv_right.setTextColor(Color.parseColor("#C23B38"));
        tv_right.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        initViews();
        initDialog();
    }

    private void initViews() {
        // One presenter is created here and used for both the password check and the withdrawal
        // request.
        mPresenter = new CashPresenter(this, this);

        // Sets a single DecimalDigitsInputFilter built with 2 as the only filter on the amount
        // field.
        edit_number.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        edit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while the amount field holds some text. Clearing the
                // field greys the button out and disables it again, so an empty amount cannot be
                // submitted by click.
                if (edit_number.getText().length() > 0) {
                    tv_submit.setBackgroundResource(R.drawable.shape_corner_5_red);
                    tv_submit.setEnabled(true);
                    tv_submit.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tv_submit.setBackgroundResource(R.drawable.shape_corner_5_gray);
                    tv_submit.setEnabled(false);
                    tv_submit.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initDialog() {
        // The dialog is built once, and each confirmation passes the entered string to cash as the
        // payment password.
        payInputDialog = new PayInputDialog(this, new NormalStringInterface() {
            @Override
            public void click(String s) {
                cash(s);
            }
        });
    }

    @OnClick({R.id.tv_right, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                gotoActivity(CashDescActivity.class);
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // An empty amount is parsed as 0, which then fails the greater-than-zero check below. This
        // parsed value is used only for that check; cash reads the field text again.
        double number = Double.parseDouble(edit_number.getText().toString().trim().isEmpty() ? "0" : edit_number.getText().toString().trim());
        String alipayNumber = edit_alipayAccount.getText().toString().trim();
        String alipayName = edit_alipayAccountName.getText().toString().trim();

        // The checks run in the order account, name, amount. The first one that fails shows a
        // toast and returns before any request is made.
        if (alipayNumber == null || alipayNumber.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入收款的支付宝账户");
            return;
        }

        if (alipayName == null || alipayName.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入收款支付宝账户的姓名");
            return;
        }

        if (number <= 0) {
            ToastHelper.getInstance().showToast("提现金额需大于0");
            return;
        }

        // The dialog stays up until isHasPayPwd or onError dismisses it.
        progressDialog.show();
        mPresenter.hasPayPwd();
    }

    private void cash(String payPassWord) {
        progressDialog.show();
        // The fields are re-read when the dialog is confirmed, so the server receives the trimmed
        // text in them at that moment, e.g. "100.50" as a string rather than a parsed number.
        mPresenter.cash(edit_number.getText().toString().trim(), payPassWord, edit_alipayAccount.getText().toString().trim(), edit_alipayAccountName.getText().toString().trim());
    }

    @Override
    public void cashSuccess() {
        // Posts an EventBus message with code 1019 before closing, so any subscriber to that code
        // learns that the withdrawal was accepted.
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1019));
        hideAll();
        finish();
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
    public void isHasPayPwd(boolean isHasPayPwd) {
        progressDialog.dismiss();
        // With a password, the user types it into the dialog. Without one, FindPwdActivity opens
        // and no withdrawal request is sent from this path.
        if (isHasPayPwd) {
            payInputDialog.show();
        } else {
            startActivity(new Intent(this, FindPwdActivity.class));
        }
    }
}
