/*
 * Runs the second step of setting a payment password: the user types the new password twice, and
 * once both entries pass the checks the presenter sends it. On success the screen shows a toast
 * and closes. The static startActivity opens this screen and finishes the caller. Validation
 * failures show toasts without calling the presenter, and the progressDialog is shown only when a
 * request is actually sent.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd;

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

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("设置支付密码");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    /**
     * Finishing the caller removes the code step from the back stack, so going back from here
     * leaves the flow.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, FindPwdStep2Activity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    private void initViews() {
        // The activity passes itself as both the Context and the View for the presenter's
        // callbacks.
        presenter = new FindPwdStep2Presenter(this, this);

    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String newStr = edit_newPwd.getText().toString().trim();
        String actStr = edit_actPwd.getText().toString().trim();
        // Only the trimmed length is checked, and each entry must be exactly 6: "12345 " trims to
        // 5 and is rejected. Both length failures share one toast, and equality is tested last.
        if (newStr != null && !newStr.isEmpty() && newStr.length() == 6) {
            if (actStr != null && !actStr.isEmpty() && actStr.length() == 6) {
                if (newStr.equals(actStr)) {
                    progressDialog.show();
                    presenter.commit(newStr);
                } else {
                    ToastHelper.getInstance().showToast("两次输入密码不一致");
                }
            } else {
                ToastHelper.getInstance().showToast("支付密码必须为6位纯数字");
            }
        } else {
            ToastHelper.getInstance().showToast("支付密码必须为6位纯数字");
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

    @Override
    public void hideAll() {
        progressDialog.dismiss();
    }

    @Override
    public void success() {
        ToastHelper.getInstance().showToast("支付密码设置成功");
        finish();
    }
}
