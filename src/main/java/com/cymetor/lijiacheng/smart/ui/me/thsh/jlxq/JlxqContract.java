/*
 * Pairs the record-detail screen with its presenter. The presenter loads a record by service id
 * and hands it to showData.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class JlxqContract {

    interface View extends BaseView {

        //展示记录详情
        void showData(JlxqEntity jlxqEntity);

    }

    interface Presenter extends BasePresenter<JlxqContract.View> {
        void getData(String service_id);
    }

}
