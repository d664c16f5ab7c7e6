/*
 * Defines the calls between the activated points screen and its presenter. The activity calls
 * getData and getActivatedIntegral on each refresh and expects the pool list through showData and
 * the totals through showActivatedIntegral.
 */
package com.cymetor.lijiacheng.ui.me.integral.activated;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.me.integral.IntegralEntity;

import java.util.ArrayList;

public class ActivatedIntegralContract {

    interface View extends BaseView {

        void showData(ArrayList<ActivatedIntegralEntity> activatedIntegralEntities);

        void showActivatedIntegral(IntegralEntity integralEntity);

    }

    interface Presenter extends BasePresenter<View> {

        void getData();

        void getActivatedIntegral();
    }
}
