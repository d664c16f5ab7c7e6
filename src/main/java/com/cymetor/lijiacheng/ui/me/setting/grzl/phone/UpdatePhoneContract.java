/*
 * Declares what the phone screen and its presenter exchange. The activity calls getCode and then
 * expects showCode, calls verifierPhone for the old number and expects verifierPhoneSuccess, and
 * calls commit for the new number and expects bindSuccess.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.phone;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class UpdatePhoneContract {
    interface View extends BaseView {
        void bindSuccess();
        void showCode();
        //验证老的手机号成功
        void verifierPhoneSuccess();
    }

    interface Presenter extends BasePresenter<UpdatePhoneContract.View> {
        /**
         * 绑定新手机号
         */
        void commit(String phone, String verCode);
        /**
         * 获取验证码
         */
        void getCode(String phone);
        //验证 原手机号输入的验证码
        void verifierPhone(String phone, String verCode);
    }
}
