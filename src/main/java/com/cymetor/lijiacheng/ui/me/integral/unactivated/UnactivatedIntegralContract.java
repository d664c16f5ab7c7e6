/*
 * Pairs the screen's view and presenter. A getData result arrives through showData, and empty or
 * failed loads arrive through the BaseView callbacks.
 */
package com.cymetor.lijiacheng.ui.me.integral.unactivated;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class UnactivatedIntegralContract {
    interface View extends BaseView {
        void showData(UnactivatedIntegralEntity entity);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
