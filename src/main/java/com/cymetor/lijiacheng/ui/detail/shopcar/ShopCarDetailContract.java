/*
 * Defines the two-way interface between the cart order screen and its presenter. The view receives
 * the detail, the express fee and order results, and the presenter accepts detail, fee and
 * create-order requests.
 */
package com.cymetor.lijiacheng.ui.detail.shopcar;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;

public class ShopCarDetailContract {
    public interface View extends BaseView {
        void showDetail(DetailEntity.Detail detail);
        void createOrderSuccess(DetailEntity.OrderPay orderPay);
        void createOrderError();
        void showExpress(double expressPrice);
    }

    public interface Presenter extends BasePresenter<View> {
        void getExpressPress(DetailEntity.ExpressPriceParams expressPriceParams);
        void getDetail(String ids);
        void createOrder(DetailEntity.CreateOrder createOrder);
    }
}
