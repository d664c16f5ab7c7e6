/*
 * Pairs the recharge Presenter and View. The activity passes the amount text to wxPay or aliPay,
 * and the presenter returns the order as a WXBean to doWxPay or as an order string to doAliPay.
 */
package com.cymetor.lijiacheng.ui.me.balance.recharge;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.wxapi.WXBean;

public class RechargeContract {
    interface Presenter extends BasePresenter<View> {
         /**
          * money is the trimmed text from the amount field, not a parsed number.
          */
         void wxPay(String money);
         void aliPay(String money);

    }
    interface View extends BaseView {

        void doWxPay(WXBean wxBean);
        void doAliPay(String payinfo);
    }
}
