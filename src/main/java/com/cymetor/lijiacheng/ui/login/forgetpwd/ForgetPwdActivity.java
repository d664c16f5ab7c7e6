/*
 * Gives BaseActivity the password-reset layout and returns 0 as the immersion back id. The
 * title-bar, logic and ForgetPwdContract.View methods are declared with empty bodies, so none of
 * the presenter's callbacks changes this screen.
 */
package com.cymetor.lijiacheng.ui.login.forgetpwd;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;

/**
 * @Description: 忘记密码页面
 */
public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContract.View{
    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void successed() {

    }

    @Override
    public void getCodeSuccessed() {

    }

    @Override
    public void getCodeError() {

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
}
