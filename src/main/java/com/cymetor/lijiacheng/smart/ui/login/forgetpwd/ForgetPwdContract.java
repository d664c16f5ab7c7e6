/*
 * Pairs the password-reset presenter, which requests a code and submits the new password, with the
 * view callbacks it reports each outcome through.
 */
package com.cymetor.lijiacheng.smart.ui.login.forgetpwd;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class ForgetPwdContract {
    interface Presenter extends BasePresenter<View> {
        void submit(String mobile, String password, String code);

        void getCode(String mobile);
    }

    interface View extends BaseView {
        void successed();

        void getCodeError();

        void getCodeSuccessed();
    }
}
