/*
 * Declares the presenter and view interfaces for the order detail screen. Every presenter request
 * takes an order number and returns nothing, while the view receives the loaded entity through
 * showData, plus success and error callbacks.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.desc;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.smart.ui.me.order.express.ExpressEntity;

public class OrderDescContract {

    /**
     * Within this contract, View means the nested interface below, not android.view.View.
     */
    interface Presenter extends BasePresenter<View> {
        void getData(String orderno);
        void chanelOrder(String orderno,String reason);
        void delete(String orderno);
        void actReceive(String orderno);
        void getExpress(String orderno);
    }

    interface View extends BaseView {
        void showData(OrderDescEntity result);
        void chanelSuccess();
        void chanelError();
        void deleteSuccess();
        void actReceiveSuccess();
        void getExpressSuccess(ExpressEntity express);
        void getExpressError();
    }

}
