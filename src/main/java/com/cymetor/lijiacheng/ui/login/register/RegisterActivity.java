/*
 * Registration screen that shows the activity_register layout and implements
 * RegisterContract.View, so RegisterPresenter, which takes its view from the context it is given,
 * can report to it; the callbacks and setup hooks here have no bodies.
 */
package com.cymetor.lijiacheng.ui.login.register;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.entity.UserEntity;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getCodeSuccessed() {

    }

    @Override
    public void registerError(String msg) {

    }

    @Override
    public void registerSuccessed(UserEntity entity) {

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
