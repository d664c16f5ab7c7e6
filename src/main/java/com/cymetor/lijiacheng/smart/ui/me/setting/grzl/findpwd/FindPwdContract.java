/*
 * Pairs the view callbacks the presenter reports back with (showCode after a code is sent, success
 * after verification) with the two requests the screen can make.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class FindPwdContract {
    interface View extends BaseView{
        void showCode();
        void success();
    }
    interface Presenter extends BasePresenter<View>{
        void getCode(String phoneNumber);
        void submit(String phoneNumber,String code);
    }
}
