/*
 * Pairs the view callback for a finished pay-password change with the presenter call that starts
 * it.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.paypwd;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class UpdatePayPwdContract {
    interface View extends BaseView {
        /**
         * 修改支付密码成功
         */
        void success();
    }

    interface Presenter extends BasePresenter<UpdatePayPwdContract.View> {
        /**
         * 提交支付密码
         */
        void submit(UpDatePayPwdEntity entity);
    }


}
