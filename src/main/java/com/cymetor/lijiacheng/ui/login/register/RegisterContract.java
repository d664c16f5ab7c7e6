/*
 * Pairs the register view callbacks with the presenter requests for a verification code and for
 * account creation; both interfaces are package-private, so they can only be implemented inside
 * this package.
 */
package com.cymetor.lijiacheng.ui.login.register;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.entity.UserEntity;

public class RegisterContract {
    interface View extends BaseView {

        void getCodeSuccessed();

        void registerError(String msg);

        void registerSuccessed(UserEntity entity);
    }

    interface Presenter extends BasePresenter<View> {
        void getCode(String mobile);
        void register(String mobile,String pass,String code,String invite);
    }
}
