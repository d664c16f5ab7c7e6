/*
 * Defines the contract between the order-tracking screen and its presenter: the presenter loads
 * data by order id and hands the entity to showData.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.express;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class ExpressContract {
    interface View extends BaseView {
        void showData(ExpressEntity expressEntity);
    }

    interface Presenter extends BasePresenter<ExpressContract.View> {
        void getData(String orderId);
    }
}
