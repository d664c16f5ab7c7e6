/*
 * Screen for entering an amount to transfer in; it checks that a payment password exists before
 * asking for it and sending the transfer. initViews creates the presenter and wires the amount
 * field so the submit button is enabled only while the field has text. submit rejects amounts not
 * above zero, shows the shared progressDialog and asks the presenter whether a payment password
 * exists. isHasPayPwd then either opens the password dialog, whose completion calls into with the
 * entered password, or opens FindPwdActivity. Every presenter callback dismisses progressDialog,
 * and intoSuccess also posts event 1020 and closes the screen.
 */
package com.cymetor.lijiacheng.ui.me.yue.into;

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
import com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd.FindPwdActivity;
import com.cymetor.lijiacheng.utils.DecimalDigitsInputFilter;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

/**
 * 转入津贴
 */
public class JinTieIntoActivity extends BaseActivity implements JinTieIntoContract.View {
    @BindView(R.id.edit_number)
    EditText edit_number;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    PayInputDialog payInputDialog;//支付密码框
    JinTieIntoContract.Presenter presenter;

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binds edit_number, tv_submit and the click handler; initViews dereferences both fields,
        // so this binding must already have happened when processLogic runs.
        ButterKnife.bind(this);
        setTitle("转入");
        showLeftBtnAndOnBack();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jintie_into;
    }

    @Override
    protected void processLogic() {
        initViews();
    }


    private void initViews() {
        presenter = new JinTieIntoPresenter(this, this);
        // setFilters replaces any filters declared in the layout, so DecimalDigitsInputFilter(2)
        // becomes the only filter on the field.
        edit_number.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        initDialog();

        edit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only emptiness is checked here, so "0" still enables the button; the real amount
                // rule lives in submit.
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
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initDialog() {
        // The dialog is built once and reused for every submit, and its callback passes the
        // entered password string straight to into.
        payInputDialog = new PayInputDialog(this, new NormalStringInterface() {
            @Override
            public void click(String s) {//密码框完成，输入密码
                into(s);
            }
        });
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // A blank field parses as "0", so "" or "  " gives 0.0 and triggers the toast, while
        // "12.5" gives 12.5 and continues.
        double data = Double.parseDouble(edit_number.getText().toString().trim().isEmpty() ? "0" : edit_number.getText().toString().trim());
        if (data <= 0) {
            ToastHelper.getInstance().showToast("转入金额需大于0");
            return;
        }

        // The dialog stays up until isHasPayPwd, onError or onEmpty dismisses it.
        progressDialog.show();
        presenter.hasPayPwd();
    }

    private void into(String payPwd) {
        progressDialog.show();
        // The trimmed text is sent as typed, not the parsed double, so "12.50" reaches the server
        // as "12.50".
        presenter.into(edit_number.getText().toString().trim(),payPwd);
    }

    @Override
    public void intoSuccess() {
        // The event is posted and the dialog dismissed before finish, so the result is out before
        // the screen closes.
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1020));
        hideAll();
        finish();
    }

    @Override
    public void isHasPayPwd(boolean hasPayPwd) {
        // Dismissed first, so the progress dialog never covers the password dialog or the next
        // screen.
        progressDialog.dismiss();
        if (hasPayPwd) {
            payInputDialog.show();
        } else {
            // With no payment password set, the transfer is not sent and the user goes to
            // FindPwdActivity instead; the amount stays in the field.
            startActivity(new Intent(JinTieIntoActivity.this, FindPwdActivity.class));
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
     * Shared end point for the success, empty and error callbacks.
     */
    @Override
    public void hideAll() {
        progressDialog.dismiss();
    }
}
