/*
 * Declares the calls between the record-details screen and its presenter: getData starts the
 * request, and the view receives the result through showData.
 */
package com.cymetor.lijiacheng.ui.me.thsh.jlxq;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class JlxqContract {

    interface View extends BaseView {

        void showData(JlxqEntity jlxqEntity);

    }

    interface Presenter extends BasePresenter<View> {

        void getData(String service_id);

    }
}
