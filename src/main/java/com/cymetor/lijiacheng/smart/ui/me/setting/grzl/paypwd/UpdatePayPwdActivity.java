/*
 * Screen for changing the payment password. It checks the three text fields locally, packs the old
 * and new password into an UpDatePayPwdEntity, and passes it to the presenter. The presenter
 * answers through the View callbacks. The progress dialog is shown only once every check passes,
 * and each callback (onEmpty, onError, success) closes it again through hideAll. The presenter
 * field is set only in processLogic, so submit relies on that having run first.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.paypwd;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd.FindPwdActivity;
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
        // Binding here fills the @BindView fields and click handlers; submit reads those fields,
        // so binding must happen before any click can reach it.
        ButterKnife.bind(this);
        setTitle("修改支付密码");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        presenter = new UpdatePayPwdPresenter(this, this);
    }

    @OnClick({R.id.tv_fgtPwd, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fgtPwd:
                gotoActivity(FindPwdActivity.class, true);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns before the dialog
     * opens. Every value is trimmed, so a field holding only spaces counts as empty.
     */
    private void submit() {
        String oldPwd = edit_oldPwd.getText().toString().trim();
        String newPwd = edit_newPwd.getText().toString().trim();
        String actPwd = edit_actPwd.getText().toString().trim();
        if (oldPwd == null || oldPwd.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入旧密码");
            return;
        }
        if (newPwd == null || newPwd.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入新密码");
            return;
        }
        if (actPwd == null || actPwd.isEmpty()) {
            ToastHelper.getInstance().showToast("请再次输入新密码");
            return;
        }
        // Compared after trimming, so "123456 " and "123456" count as the same new password.
        if (!newPwd.equals(actPwd)) {
            ToastHelper.getInstance().showToast("两次输入密码不一致");
            return;
        }
        // Opened here and closed by whichever View callback the presenter calls, so every
        // presenter path must end in one of them.
        progressDialog.show();
        UpDatePayPwdEntity entity = new UpDatePayPwdEntity();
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

    /**
     * Closes the dialog, confirms, and leaves the screen; the entered passwords are not kept
     * anywhere on this side.
     */
    @Override
    public void success() {
        hideAll();
        ToastHelper.getInstance().showToast("支付密码修改成功!");
        finish();
    }
}
