/*
 * Declares the view and presenter roles for the evaluated list: the presenter loads a page and the
 * view receives the rows.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.allready;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class AllReadyEvaluateContract {
    interface View extends BaseView {
        void showData(ArrayList<AllReadyEvaluateEntity> allReadyEvaluateEntities);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * page counts from 1, as the fragment resets it to 1 on refresh.
         */
        void getData(int page);
    }
}
