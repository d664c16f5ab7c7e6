/*
 * Declares the calls between the return-request screen and its presenter: the presenter submits
 * parameters and loads reasons, and the view receives reasons, success with an order number, or a
 * commit error.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.retu2n;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class ApplyReturnGoodsContract {

    interface View extends BaseView {
        void success(String orderNo);

        void showReason(ArrayList<ApplyReturnGoodsEntity.Reason> reasons,boolean needDialog);

        void commitError();
    }

    interface Presenter extends BasePresenter<View> {
        void commit(ApplyReturnGoodsEntity.Params params);

        void getReason(boolean needDialog);

    }
}
