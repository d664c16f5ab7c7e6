/*
 * Declares the presenter and view roles for the recharge history screen. The view's onEmpty,
 * onError and hideAll callbacks come from BaseView.
 */
package com.cymetor.lijiacheng.ui.me.balance.recharge.desc;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class RechargeDescContract {

    interface Presenter extends BasePresenter<View> {
        void getData();
    }

    interface View extends BaseView {
        void showData(ArrayList<RechargeDescEntity> cashDescEntityList);

    }
}
