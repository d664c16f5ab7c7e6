/*
 * Declares what CashActivity and CashPresenter expect of each other: the view receives the
 * withdrawal result and the password check answer, and the presenter performs both requests.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue.cash;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class CashContract {

    interface View extends BaseView {
        void cashSuccess();

        void isHasPayPwd(boolean isHasPayPwd);
    }

    interface Presenter extends BasePresenter<View> {
        void cash(String cashNumber, String payPassWord, String payee, String realName);

        void hasPayPwd();
    }
}
