/*
 * Interfaces that the pending-review fragment and presenter implement; getData takes a page number
 * and showData receives that page's rows.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.stay;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class StayEvaluateContract {

    interface View extends BaseView {
        void showData(ArrayList<StayEvaluateEntity> datas);
    }


    interface Presenter extends BasePresenter<View> {

        void getData(int p);
    }
}
