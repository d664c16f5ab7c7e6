/*
 * Pairs the points screen's view, which adds showData on top of BaseView, with a presenter whose
 * getData fetches the totals.
 */
package com.cymetor.lijiacheng.ui.me.integral;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class IntegralContract {

    interface View extends BaseView {

        void showData(IntegralEntity integralEntity);

    }

    interface Presenter extends BasePresenter<View> {

        void getData();

    }
}
