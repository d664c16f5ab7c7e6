/*
 * Screen for resetting a forgotten password, laid out from activity_forget_pwd. Every
 * ForgetPwdContract.View callback here has an empty body, so results the presenter reports change
 * nothing on screen.
 */
package com.cymetor.lijiacheng.smart.ui.login.forgetpwd;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContract.View {
    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void hideAll() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    /**
     * Called by ForgetPwdPresenter.submit when the reply status is 1, after the presenter has
     * already toasted the reply message.
     */
    @Override
    public void successed() {

    }

    @Override
    public void getCodeError() {

    }

    @Override
    public void getCodeSuccessed() {

    }
}
