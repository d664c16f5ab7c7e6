/*
 * Pairs the voucher-buying view with its presenter: each presenter call starts one request, and
 * the result comes back through one of the view's callbacks or through the error and empty
 * callbacks inherited from BaseView.
 */
package com.cymetor.lijiacheng.ui.me.djq.buy;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.wxapi.WXBean;

import java.util.ArrayList;

public class BuyDjqContract {

    interface View extends BaseView {
        void showData(ArrayList<BuyDjqEntity> data);

        void doWxPay(WXBean bean);

        void doAliPay(String alibabaTradeNo);

        void jinTiePaySuccess();

        void isHasPayPwd(boolean isHas);

        void progressBarDismiss();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();

        void wxPay(BuyDjqEntity.Params params);

        void aliPay(BuyDjqEntity.Params params);

        void jinTiePay(BuyDjqEntity.Params params);

        void hasPayPwd();
    }
}
