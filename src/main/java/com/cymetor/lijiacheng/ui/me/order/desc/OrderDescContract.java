/*
 * Pairs the order-detail screen's view callbacks with the presenter requests that trigger them.
 * Each request takes an order number, and cancellation also takes a remark. Results return through
 * the View methods, which have separate error callbacks only for the express lookup and for
 * cancellation.
 */
package com.cymetor.lijiacheng.ui.me.order.desc;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.me.order.express.ExpressEntity;

public class OrderDescContract {
    interface View extends BaseView {
        void showData(OrderDescEntity bean);

        void getExpressSuccess(ExpressEntity bean);

        void getExpressError();

        void actReceiveSuccess();

        void deleteSuccess();

        void chanelSuccess();

        void chanelError();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String orderNo);

        void getExpress(String orderNo);

        void actReceive(String orderNo);

        void delete(String orderNo);

        void chanelOrder(String orderNo, String remark);
    }
}
