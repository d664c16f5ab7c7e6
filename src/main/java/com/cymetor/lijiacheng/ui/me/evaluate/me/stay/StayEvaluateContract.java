/*
 * Pairs the pending-evaluation presenter, which loads a page by number, with the view that
 * receives the loaded list.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.stay;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class StayEvaluateContract {
    interface Presenter extends BasePresenter<View> {
        void getData(int page);
    }

    interface View extends BaseView {
        void showData(ArrayList<StayEvaluateEntity> data);
    }
}
