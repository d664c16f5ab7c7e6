/*
 * Second step: the user types a new six-character payment password twice, and once both entries
 * match, the value goes to FindPwdStep2Presenter, which saves it. The progressDialog is shown
 * before the request. Error callbacks dismiss it, and success shows a confirmation toast and
 * closes the screen.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class FindPwdStep2Activity extends BaseActivity implements FindPwdStep2Contract.View {
    @BindView(R.id.edit_actPwd)
    EditText edit_actPwd;
    @BindView(R.id.edit_newPwd)
    EditText edit_newPwd;

    FindPwdStep2Contract.Presenter presenter;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_findpwd_step2;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    /**
     * Finishing the caller removes the verification screen from the back stack, so pressing Back
     * in step two does not return to it.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FindPwdStep2Activity.class));
        activity.finish();
    }

    @Override
    protected void initTitleBar() {
        // The bound views are null until this call.
        ButterKnife.bind(this);
        setTitle("设置支付密码");
        showLeftBtnAndOnBack();

    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new FindPwdStep2Presenter(this, this);
    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String newPwd = edit_newPwd.getText().toString().trim();
        String actPwd = edit_actPwd.getText().toString().trim();
        // Each entry must be exactly 6 characters after trimming: "12345" fails here, while
        // "123456" passes on to the match check.
        if (newPwd == null || newPwd.isEmpty() || newPwd.length() != 6) {
            ToastHelper.getInstance().showToast("支付密码必须为6位纯数字");
            return;
        }
        if (actPwd == null || actPwd.isEmpty() || actPwd.length() != 6) {
            ToastHelper.getInstance().showToast("支付密码必须为6位纯数字");
            return;
        }
        // This comparison runs only after both lengths pass, so a mismatch toast means two entries
        // of valid length that differ.
        if (!newPwd.equals(actPwd)) {
            ToastHelper.getInstance().showToast("两次输入密码不一致");
            return;
        }
        progressDialog.show();
        presenter.commit(newPwd);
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
    public void success() {
        ToastHelper.getInstance().showToast("支付密码设置成功");
        // Closing returns to whatever screen came before the step-one screen, since step one was
        // already finished when this screen opened.
        finish();
    }
}
