/*
 * Pairs the view callbacks of the audit progress screen with the presenter calls it makes: a
 * detail load that ends in showData or onError, and an express submission that ends in
 * submitSuccess or submitError.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq.shjd;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class ShjdContract {
    interface View extends BaseView {

        void showData(ShjdEntity shjdEntity);
        void submitSuccess();
        void submitError();

    }

    interface Presenter extends BasePresenter<View> {
        void getData(String orderId);
        void submitExpress(ShjdEntity.Params params);
    }
}
