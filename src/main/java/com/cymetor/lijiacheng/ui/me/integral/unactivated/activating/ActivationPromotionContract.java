/*
 * Pairs the paged list's view and presenter. getData takes a 1-based page, and its rows arrive
 * through showData, where page 1 replaces the list and later pages append.
 */
package com.cymetor.lijiacheng.ui.me.integral.unactivated.activating;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class ActivationPromotionContract {
    interface View extends BaseView {
        void showData(ArrayList<ActivationPromotionEntity> entities);
    }

    interface Presenter extends BasePresenter<ActivationPromotionContract.View> {
        void getData(int p);
    }
}
