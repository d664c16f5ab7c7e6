/*
 * Declares how LoginPresenter and LoginActivity talk. The presenter runs code login, SMS code
 * sending and wxLogin, and reports each result through the matching View callback or through
 * BaseView's onError and onEmpty.
 */
package com.cymetor.lijiacheng.smart.ui.login.login;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.entity.UserEntity;

public class LoginContract {
    interface View extends BaseView {
        void loginSuccessed(LoginEntity.Response response);

        void loginError(String msg);

        void sendCodeSuccess();

        void wxLoginSuccess(UserEntity entity);
    }

    interface Presenter extends BasePresenter<View> {
        void login(LoginEntity.Parmars parmars);

        void sendCode(String phone);

        void wxLogin(String code);
    }

}
