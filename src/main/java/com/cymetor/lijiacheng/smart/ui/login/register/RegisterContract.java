/*
 * Groups the view and presenter interfaces for registration: the presenter sends the code and
 * register requests, and the view receives registerSuccessed, registerError or getCodeSuccessed.
 */
package com.cymetor.lijiacheng.smart.ui.login.register;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.entity.UserEntity;

public class RegisterContract {
    interface View extends BaseView {
        void registerSuccessed(UserEntity userInfo);

        void registerError(String error);

        void getCodeSuccessed();
    }

    interface Presenter extends BasePresenter<View> {
        void register(String mobile, String password, String code, String invite);
        void getCode(String mobile);
    }
}
