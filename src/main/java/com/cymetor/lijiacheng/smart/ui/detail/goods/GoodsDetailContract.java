/*
 * Declares both sides of the order-confirmation screen: the presenter fetches the detail and the
 * shipping fee and creates the order, and answers only through these View callbacks.
 */
package com.cymetor.lijiacheng.smart.ui.detail.goods;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.smart.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.smart.ui.goods.memberpac.GoodsDescEntity;

public class GoodsDetailContract {
    public interface View extends BaseView {
        void showDetail(DetailEntity.Detail entity);

        void createOrderSuccess(DetailEntity.OrderPay entity);

        void createOrderError();

        /**
         * Receives the shipping fee for the given receiver, goods and count.
         */
        void showExpress(double d);


    }

    public interface Presenter extends BasePresenter<com.cymetor.lijiacheng.smart.ui.detail.goods.GoodsDetailContract.View> {

        void createOrder(DetailEntity.CreateOrder createOrder);

        void getExpressPress(DetailEntity.ExpressPriceParams expressPriceParams);


        void getDetail(GoodsDescEntity.BuyNowEntity buyNowEntity);

    }
}
