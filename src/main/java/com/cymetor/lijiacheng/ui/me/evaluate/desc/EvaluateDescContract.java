/*
 * Pairs the review-detail presenter, which takes a review id to load, with the view that receives
 * the loaded record through showData.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.desc;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class EvaluateDescContract {
    interface Presenter extends BasePresenter<View> {
        void getData(String evaluate_id);
    }

    interface View extends BaseView {
        void showData(EvaluateDescEntity.Data data);
    }
}
