/*
 * Defines the withdrawal screen's exchange: the presenter checks for a payment password and
 * submits a withdrawal, and the view receives the check result and the success signal.
 */
package com.cymetor.lijiacheng.ui.me.balance.cash;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class CashContract {
    interface Presenter extends BasePresenter<View> {
        void cash(String number, String payPwd, String alipayAccount, String alipayAccountName);

        void hasPayPwd();
    }

    interface View extends BaseView {
        void cashSuccess();

        void isHasPayPwd(boolean isHasPayPwd);
    }
}
