/*
 * Declares the password-reset view and presenter pair. The view adds a reset-success callback and
 * code-sent success and failure callbacks to BaseView, and the presenter takes submit and getCode
 * requests.
 */
package com.cymetor.lijiacheng.ui.login.forgetpwd;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class ForgetPwdContract {
    interface View extends BaseView {
        void successed();
        void getCodeSuccessed();
        void getCodeError();
    }
    interface Presenter extends BasePresenter<View> {
        void submit(String phone,String pwd,String code);
        void getCode(String phone);
    }
}
