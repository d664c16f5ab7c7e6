/*
 * Declares the MVP contract for the integral goods detail screen: the presenter loads a detail for
 * a buy-now entity and creates orders, and the view receives the detail, an order payment result
 * or an order error.
 */
package com.cymetor.lijiacheng.ui.detail.integral;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescEntity;

public class IntegralGoodsDetailContract {
    public interface View extends BaseView {
        void showDetail(IntegralDetailEntity.Detail detail);

        void createOrderError();

        void createOrderSuccess(IntegralDetailEntity.OrderPay orderPay);
    }

    public interface Presenter extends BasePresenter<View> {
        void getDetail(IntegralGoodsDescEntity.BuyNowEntity entity);

        void createOrder(IntegralDetailEntity.CreateOrder createOrder);
    }
}
