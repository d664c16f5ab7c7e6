/*
 * Pairs the review-detail screen with its presenter: the presenter fetches one review by id and
 * hands the result to showData.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.desc;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class EvaluateDescContract {
    interface View extends BaseView {

        /**
         * 显示详情
         */
        void showData(EvaluateDescEntity.Data data);

    }

    interface Presenter extends BasePresenter<View> {


        void getData(final String evaluate_id);
    }
}
