/*
 * Pairs the pay screen's view with its presenter. Each presenter method starts one request, and
 * the result comes back through the matching view callback, either a pay-specific success or a
 * data or error call.
 */
package com.cymetor.lijiacheng.ui.pay.integralorder.order;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.wxapi.WXBean;

import java.util.ArrayList;

public class IntegralOrderPayContract {
    /**
     * Callbacks the presenter calls once a request finishes; hideAll and onError also used by the
     * presenter come from BaseView.
     */
    interface View extends BaseView{
        void getDataError();
        void isHasPayPwd(boolean isHasPwd);
        void showDistributionList(ArrayList<IntegralOrderPayEntity.DistributionEntity> list);
        void doAliPay(String orderString);
        void doWechatPay(WXBean wxBean);
        void doYinLianPay();
        void yuePaySuccess();
        void jinTiePaySuccess();
    }

    /**
     * The four pay calls take the selected distributor and the order number; only the balance and
     * jintie variants also need the payment password.
     */
    interface Presenter extends BasePresenter<View>{
        void hasPayPwd();
        void getDistributionList();
        void getAliPayInfo(String distributor,String orderNo);
        void getWeChatPayInfo(String distributor,String orderNo);
        void getYinLianPayInfo(String distributor,String orderNo);
        void yuePay(String distributor,String orderNo,String pwd);
        void jinTiePay(String distributor,String orderNo,String pwd);

    }
}
