/*
 * Pairs the view and presenter interfaces of the order list screen. The presenter loads pages of
 * orders by status and confirms, cancels or deletes an order by its number. The view receives the
 * loaded list and the result of a cancel.
 */
package com.cymetor.lijiacheng.ui.me.order;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class OrderContract {
    interface View extends BaseView {
        void showData(ArrayList<OrderEntity> data);

        void refreshData();

        void hideProgress();

        void chanelError();

        void chanelSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int status, int pageIndex);

        void confirmOrder(String orderNo);

        void chanelOrder(String orderNo, String reason);

        void delete(String orderNo);
    }
}
