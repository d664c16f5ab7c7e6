/*
 * Pairs the view callback for a successful post with the presenter call that sends an evaluation.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.release;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class ReleaseEvaluateContract {

    interface View extends BaseView {

        void evaluateSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void evaluate(ReleaseEvaluateEntity releaseEvaluateEntity);

    }
}
