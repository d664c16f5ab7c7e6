/*
 * Pairs the order screen's view and presenter interfaces. The presenter loads pages of orders for
 * a category and confirms, cancels or deletes orders by number. It reports results back through
 * the view's data, refresh, cancel-result and progress callbacks.
 */
package com.cymetor.lijiacheng.smart.ui.me.order;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class OrderContract {
    interface View extends BaseView{
        void showData(ArrayList<OrderEntity> data);

        void refreshData();

        void chanelError();

        void chanelSuccess();

        void hideProgress();
    }

    interface Presenter extends BasePresenter<View>{
        void getData(int nowType, int pageNum);

        void confirmOrder(String orderNo);

        void chanelOrder(String orderNo, String reason);

        void delete(String orderNo);

    }
}
