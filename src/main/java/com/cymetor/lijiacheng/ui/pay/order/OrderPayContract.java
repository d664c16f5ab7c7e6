/*
 * Declares the two sides of the order-payment screen. View holds the methods the screen implements
 * to receive results, and Presenter holds the calls it makes with the order number and pay
 * password.
 */
package com.cymetor.lijiacheng.ui.pay.order;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.wxapi.WXBean;

public class OrderPayContract {
    interface View extends BaseView {
        void showData(String totalPay);

        void getDataError();

        //判断有没有支付密码
        void isHasPayPwd(boolean data);

        void doAliPay(String orderInfo);

        void doWechatPay(WXBean wxBean);

        void doYinLianPay();

        void yuePaySuccess();

        void jinTiePaySuccess();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * OrderPayActivity passes the order number as this argument.
         */
        void getData(String productId);

        /**
         * Takes no arguments, so the choice between balance and allowance stays with the caller.
         */
        void hasPayPwd();

        void getAliPayInfo(String orderNo);

        void getWeChatPayInfo(String orderNo);

        void yuePay(String productId, String payPassword);

        void jinTiePay(String productId, String payPassword);

        void getYinLianPayInfo(String orderNo);
    }
}
