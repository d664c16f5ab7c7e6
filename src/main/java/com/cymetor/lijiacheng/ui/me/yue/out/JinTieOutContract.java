/*
 * Pairs the transfer-out screen with its presenter: the presenter checks for a payment password
 * and performs the transfer, reporting through isHasPayPwd, outSuccess or the BaseView callbacks.
 */
package com.cymetor.lijiacheng.ui.me.yue.out;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class JinTieOutContract {
    interface View extends BaseView{
        void outSuccess();
        void isHasPayPwd(boolean hasPayPwd);
    }

    interface Presenter extends BasePresenter<View>{
        void out(String number,String payPwd);
        void hasPayPwd();
    }
}
