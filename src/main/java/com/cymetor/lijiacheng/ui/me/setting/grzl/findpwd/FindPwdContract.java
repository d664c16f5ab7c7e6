/*
 * Declares the two sides of the code step: the presenter sends and verifies codes, and the view
 * gets showCode after a send and success after verification.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class FindPwdContract {

    interface View extends BaseView {
        void showCode();

        void success();
    }

    interface Presenter extends BasePresenter<View> {
        void getCode(String phoneNum);

        void submit(String phoneNum, String code);
    }
}
