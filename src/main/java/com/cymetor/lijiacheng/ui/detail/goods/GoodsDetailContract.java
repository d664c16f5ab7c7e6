/*
 * Defines the contract between the goods detail screen and its presenter. The presenter loads
 * order details, creates three kinds of orders and fetches the express fee, then reports each
 * result back through the view's callbacks.
 */
package com.cymetor.lijiacheng.ui.detail.goods;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;

public class GoodsDetailContract {
    public interface View extends BaseView {
            void showExpress(double expressPrice);
            void showDetail(DetailEntity.Detail detail);
            void createOrderSuccess(DetailEntity.OrderPay data);
            void createOrderError();
    }
    public interface Presenter extends BasePresenter<View> {
        void getDetail(GoodsDescEntity.BuyNowEntity buyNowEntity);
        void createOrder(DetailEntity.CreateOrder entity);
        void createOrderPinTuan(DetailEntity.CreateOrder entity);
        void createOrderMiaoSha(DetailEntity.CreateOrder entity);
        /**
         * Its result comes back through showExpress.
         */
        void getExpressPress(DetailEntity.ExpressPriceParams entity);
    }
}
