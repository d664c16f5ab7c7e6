/*
 * Pairs the payment-password screen's view, which is told when the change succeeds, with a
 * presenter whose submit sends the entity.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.paypwd;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class UpdatePayPwdContract {
    interface View extends BaseView {
        void success();
    }

    interface Presenter extends BasePresenter<View> {
        void submit(UpDatePayPwdEntity entity);
    }
}
