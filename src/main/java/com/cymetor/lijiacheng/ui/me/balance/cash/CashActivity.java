/*
 * Lets the user withdraw an amount, up to a limit passed in by the caller, to an Alipay account.
 * submit checks the input on the device, then asks the presenter whether a payment password
 * exists. isHasPayPwd then either opens PayInputDialog or sends the user to FindPwdActivity. The
 * password typed in the dialog goes through cash to the presenter. cashSuccess posts event 1019 so
 * BalanceActivity reloads, and then closes this screen. progressDialog is shown before each
 * request and dismissed by isHasPayPwd or hideAll.
 */
package com.cymetor.lijiacheng.ui.me.balance.cash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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
import com.cymetor.lijiacheng.ui.me.balance.cash.desc.CashDescActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd.FindPwdActivity;
import com.cymetor.lijiacheng.utils.DecimalDigitsInputFilter;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.text.DecimalFormat;

public class CashActivity extends BaseActivity implements CashContract.View {

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.edit_number)
    EditText edit_number;

    @BindView(R.id.tv_canCashPrice)
    TextView tv_canCashPrice;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.edit_alipayAccount)
    EditText edit_alipayAccount;

    @BindView(R.id.edit_alipayAccountName)
    EditText edit_alipayAccountName;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    CashPresenter presenter;

    /**
     * 可以提现额度
     */
    double canCashPrice;


    /**
     * The limit travels as a double extra named "canCashPrice".
     */
    public static void startActivity(Activity activity, double canCashPrice) {
        Intent intent = new Intent(activity, CashActivity.class);
        intent.putExtra("canCashPrice", canCashPrice);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cash;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("提现");
        showLeftBtnAndOnBack();
        tv_right.setText("提现记录");
        tv_right.setTextColor(Color.parseColor("#C23B38"));
        tv_right.setVisibility(View.VISIBLE);
        // A missing extra gives 0, and submit then rejects every amount with the no-balance toast;
        // the label shows two decimals, so 100 becomes "100.00元".
        canCashPrice = getIntent().getDoubleExtra("canCashPrice", 0);

        tv_canCashPrice.setText(new DecimalFormat("0.00").format(canCashPrice) + "元");
    }

    @Override
    protected void processLogic() {
        initViews();
        initDialog();
    }

    private void initViews() {
        presenter = new CashPresenter(this, this);
        edit_number.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        edit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit button's enabled state, background and text colour follow whether the
                // amount field has any text.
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

        //设置红色部分的富文本
        SpannableString spannableString = new SpannableString("提示：将津贴提现，此操作需要您支付津贴提现手续费，手续费率为0.6%。");
        // Colours the characters from index 30 up to but not including 34, which is the "0.6%"
        // rate; any change to the tip text requires moving these offsets.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C23B38")), 30, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tip.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tv_tip.setText(spannableString);
    }

    PayInputDialog payInputDialog;

    private void initDialog() {
        // The dialog hands back the entered password, and cash is called only from here, so a
        // withdrawal request is sent only after the password check and the dialog.
        payInputDialog = new PayInputDialog(this, new NormalStringInterface() {
            @Override
            public void click(String payPwd) {
                cash(payPwd);
            }
        });
    }


    @OnClick({R.id.tv_right, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right://提现明细
                gotoActivity(CashDescActivity.class);
                break;
            case R.id.tv_submit://提现
                submit();
                break;
        }
    }

    //提交
    private void submit() {
        // An empty field is parsed as "0", so it fails the amount check below instead of throwing.
        double number = Double.parseDouble(edit_number.getText().toString().trim().isEmpty() ? "0" : edit_number.getText().toString().trim());
        String alipayAccount = edit_alipayAccount.getText().toString().trim();
        String alipayAccountName = edit_alipayAccountName.getText().toString().trim();
        // The checks run in order: account, name, amount above 0, limit above 0, amount not over
        // the limit. The first failure shows its toast and stops; for example, a limit of 50 and
        // an input of 60 gives "您最多可提现50.00元".
        if (alipayAccount == null || alipayAccount.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入收款的支付宝账户");
            return;
        }
        if (alipayAccountName == null || alipayAccountName.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入收款支付宝账户的姓名");
            return;
        }
        if (number <= 0) {
            ToastHelper.getInstance().showToast("提现金额需大于0");
            return;
        }
        if (canCashPrice <= 0) {
            ToastHelper.getInstance().showToast("您没有可提现的余额");
            return;
        }
        if (number > canCashPrice) {
            ToastHelper.getInstance().showToast("您最多可提现" + new DecimalFormat("0.00").format(canCashPrice) + "元");
            return;
        }

        // The progress dialog stays up until isHasPayPwd or an error callback dismisses it.
        progressDialog.show();
        presenter.hasPayPwd();
    }

    //提现
    private void cash(String payPwd) {
        progressDialog.show();
        // The amount is sent as the trimmed text of the field, not as the double checked in
        // submit, together with the dialog's password and the two account fields read again here.
        presenter.cash(edit_number.getText().toString().trim(),
                payPwd,
                edit_alipayAccount.getText().toString().trim(),
                edit_alipayAccountName.getText().toString().trim());
    }

    /**
     * 提现成功
     */
    @Override
    public void cashSuccess() {
        // Posts 1019, the code BalanceActivity listens for to reload its total, before this screen
        // closes.
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1019));
        hideAll();
        finish();
    }

    @Override
    public void isHasPayPwd(boolean hasPayPwd) {
        progressDialog.dismiss();
        if (hasPayPwd) {
            payInputDialog.show();
        } else {//未设置过支付密码
            startActivity(new Intent(this, FindPwdActivity.class));
        }
    }


    @Override
    public void onEmpty() {
        hideAll();
    }

    @Override
    public void onError() {
        hideAll();
    }

    /**
     * onEmpty and onError both end here, so a failed request only closes the progress dialog and
     * the form stays filled for a retry.
     */
    @Override
    public void hideAll() {
        progressDialog.dismiss();
    }
}
