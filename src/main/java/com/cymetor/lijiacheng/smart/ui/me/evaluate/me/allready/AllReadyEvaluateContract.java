/*
 * Pairs a view that receives one page of written reviews with a presenter that fetches a page by
 * its number.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.allready;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class AllReadyEvaluateContract {
    interface View extends BaseView {
        void showData(ArrayList<AllReadyEvaluateEntity> arrayList);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int page);
    }
}
