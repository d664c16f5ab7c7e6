/*
 * Declares the login view and presenter pair. The view receives the token response, a UserEntity
 * for the openId login path, an error message and a code-sent notice. The presenter accepts a
 * Parmars login, an openId login and a code request for a phone number.
 */
package com.cymetor.lijiacheng.ui.login.login;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.entity.UserEntity;

public class LoginContract {
    interface View extends BaseView {
        void loginSuccessed(LoginEntity.Response response);
        void wxLoginSuccess(UserEntity entity);
        void loginError(String msg);
        void sendCodeSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void login(LoginEntity.Parmars parmars);
        void wxLogin(String openId);
        void sendCode(String phone);
    }
}
