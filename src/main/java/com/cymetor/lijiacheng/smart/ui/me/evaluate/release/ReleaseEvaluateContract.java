/*
 * Pairs the screen with its presenter: the presenter sends a review, and the view learns of
 * success through evaluateSuccess.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.release;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class ReleaseEvaluateContract {

    interface Presenter extends BasePresenter<View> {

        void evaluate(ReleaseEvaluateEntity entity);

    }

    interface View extends BaseView {

        void evaluateSuccess();
    }
}
