/*
 * Declares the phone screen's view callbacks and presenter calls. The view gets one answer per
 * step, and the presenter covers verifying the old number, sending a code, and binding a new
 * number.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.phone;

import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.base.BasePresenter;

public class UpdatePhoneContract {
    interface View extends BaseView {
        //第一步中获取验证码返回数据
        void showCode();

        //第一步：验证原手机成功
        void verifierPhoneSuccess();

        //第二步，增绑手机成功的回调
        void bindSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        //1.验证原手机
        void verifierPhone(String phone, String vercode);

        /**
         * Sends a code to the given number; on success the view's showCode starts the resend
         * countdown.
         */
        void getCode(String phone);

        /**
         * Binds the given number once the code is accepted; the view is answered through
         * bindSuccess.
         */
        void commit(String phone, String vercode);
    }
}
