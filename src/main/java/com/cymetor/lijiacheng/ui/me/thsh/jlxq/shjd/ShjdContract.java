/*
 * Declares the result callbacks the activity implements and the two requests the presenter serves:
 * loading by number and submitting courier details.
 */
package com.cymetor.lijiacheng.ui.me.thsh.jlxq.shjd;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class ShjdContract {

    interface View extends BaseView {

        void showData(ShjdEntity shjdEntity);

        void submitSuccess();
        void submitError();


    }

    interface Presenter extends BasePresenter<View> {
        void getData(String no);
        void submitExpress(ShjdEntity.Params params);

    }
}
