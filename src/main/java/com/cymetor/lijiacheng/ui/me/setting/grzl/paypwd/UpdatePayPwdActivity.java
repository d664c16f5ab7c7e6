/*
 * Runs the screen for changing the pay password. It collects the old password, the new one and a
 * confirmation, checks them locally, then shows a progress dialog and hands an UpDatePayPwdEntity
 * to the presenter. The presenter answers through success or onError, and both of them dismiss the
 * dialog through hideAll. The view fields are bound in initTitleBar and the presenter is built in
 * processLogic, so submit depends on both having run.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.paypwd;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd.FindPwdActivity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class UpdatePayPwdActivity extends BaseActivity implements UpdatePayPwdContract.View {

    @BindView(R.id.edit_oldPwd)
    EditText edit_oldPwd;
    @BindView(R.id.edit_newPwd)
    EditText edit_newPwd;
    @BindView(R.id.edit_actPwd)
    EditText edit_actPwd;

    UpdatePayPwdContract.Presenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_update_paypwd;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Fills the three EditText fields and routes taps on the forgot-password and submit views
        // to onViewClicked.
        ButterKnife.bind(this);
        setTitle("修改支付密码");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        // The activity passes itself both as the Context for the request and as the View that
        // receives the callbacks.
        presenter=new UpdatePayPwdPresenter(this,this);
    }

    @OnClick({R.id.tv_fgtPwd, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fgtPwd:
                gotoActivity(FindPwdActivity.class,true);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 提交支付密码
     */
    private void submit() {
        // Trimming makes whitespace-only input count as empty, so a field holding only spaces
        // stops at its toast.
        String oldPwd=edit_oldPwd.getText().toString().trim();
        String newPwd=edit_newPwd.getText().toString().trim();
        String actPwd=edit_actPwd.getText().toString().trim();
        if (oldPwd==null||oldPwd.isEmpty()){
            ToastHelper.getInstance().showToast("请输入旧密码");
            return;
        }
        if (newPwd==null||newPwd.isEmpty()){
            ToastHelper.getInstance().showToast("请输入新密码");
            return;
        }
        if (actPwd==null||actPwd.isEmpty()){
            ToastHelper.getInstance().showToast("请再次输入新密码");
            return;
        }
        // The comparison runs on the trimmed strings, so "abc " and "abc" count as equal.
        if (!newPwd.equals(actPwd)){
            ToastHelper.getInstance().showToast("两次输入密码不一致");
            return;
        }
        // The dialog stays up until a presenter callback reaches hideAll.
        progressDialog.show();
        UpDatePayPwdEntity entity=new UpDatePayPwdEntity();
        entity.setOldPayPassword(oldPwd);
        entity.setPayPassword(newPwd);
        presenter.submit(entity);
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
        hideAll();
        ToastHelper.getInstance().showToast("支付密码修改成功!");
        // The screen closes only on success, so after an error the typed values are still there
        // for a retry.
        finish();
    }
}
