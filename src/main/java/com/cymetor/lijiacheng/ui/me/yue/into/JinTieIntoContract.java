/*
 * Pairs the transfer-in screen with its presenter: the presenter runs the password check and the
 * transfer, and reports back through isHasPayPwd, intoSuccess or the BaseView callbacks.
 */
package com.cymetor.lijiacheng.ui.me.yue.into;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class JinTieIntoContract {
    interface View extends BaseView {
        void intoSuccess();
        void isHasPayPwd(boolean hasPayPwd);
    }

    interface Presenter extends BasePresenter<View> {
        void into(String number, String payPwd);
        void hasPayPwd();
    }
}
