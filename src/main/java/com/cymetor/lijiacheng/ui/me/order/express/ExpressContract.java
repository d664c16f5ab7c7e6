/*
 * Pairs the tracking presenter, which loads delivery data for an order number, with the view that
 * displays it.
 */
package com.cymetor.lijiacheng.ui.me.order.express;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class ExpressContract {

    interface Presenter extends BasePresenter<View> {
        void getData(String orderNo); //获取快递信息
    }

    interface View extends BaseView {
        void showData(ExpressEntity expressEntity);
    }
}
