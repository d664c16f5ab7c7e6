/*
 * Registration screen: gives the base activity its layout resource and acts as the view end of the
 * registration contract, receiving success, error and code-sent callbacks from a presenter.
 */
package com.cymetor.lijiacheng.smart.ui.login.register;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.entity.UserEntity;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getImmersionBackId() {
        // Returns 0 instead of a view id as the immersion back id handed to the base activity.
        return 0 ;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initTitleBar() {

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
    public void registerSuccessed(UserEntity userInfo) {

    }

    @Override
    public void registerError(String error) {

    }

    @Override
    public void getCodeSuccessed() {

    }

}
