/*
 * Pairs the pay screen's view and presenter. The presenter takes an order number, plus a pay
 * password for two methods, and the view receives a payment payload, a success signal, or a flag
 * saying whether a pay password exists.
 */
package com.cymetor.lijiacheng.smart.ui.pay.order;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.wxapi.WXBean;

public class OrderPayContract {

    interface View extends BaseView {

        void getDataError();

        void doWechatPay(WXBean data);

        void doAliPay(String data);

        void yuePaySuccess();

        void isHasPayPwd(boolean data);

        void doYinLianPay();

        void jinTiePaySuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void getWeChatPayInfo(String orderNo);

        void getAliPayInfo(String orderNo);

        void yuePay(String orderNo,String payPwd);

        void hasPayPwd();

        void getYinLianPayInfo(String orderNo);

        void jinTiePay(String orderNo, String payPwd);
    }

}
