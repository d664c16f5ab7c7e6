/*
 * Pairs the order-detail presenter's requests with the callbacks its view receives: loading the
 * detail, looking up logistics, deleting, cancelling with a reason and confirming receipt.
 */
package com.cymetor.lijiacheng.ui.pintuan.order.desc;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.me.order.express.ExpressEntity;

public class PinTuanOrderDescContract {

    /**
     * Every method returns void, so results reach the screen only through the View callbacks
     * below.
     */
    interface Presenter extends BasePresenter<View> {

        //获取拼团订单详情
        void getData(String id);

        //获取物流信息
        void getExpress(String no);

        //删除订单
        void delete(String id);

        //取消订单
        void chanelOrder(String id,String reason);

        //确认收货
        void actReceive(String id);

    }

    /**
     * Only express lookup and cancellation declare a failure callback here. getExpressSuccess
     * carries an ExpressEntity from the order express package.
     */
    interface View extends BaseView {

        void showData(PinTuanOrderDescEntity entity);

        void getExpressSuccess(ExpressEntity entity);

        void getExpressError();

        //删除成功
        void deleteSuccess();

        //取消成功
        void chanelSuccess();

        //取消失败
        void chanelError();

        //收货成功
        void actReceiveSuccess();


    }

}
