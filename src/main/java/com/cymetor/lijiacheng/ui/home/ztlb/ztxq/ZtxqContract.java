/*
 * Links the detail screen to its presenter: getData takes the topic id, and the fetched entity
 * returns through showData.
 */
package com.cymetor.lijiacheng.ui.home.ztlb.ztxq;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class ZtxqContract {
    interface View extends BaseView {
        void showData(ZtxqEntity ztxqEntity);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String zt_id);
    }
}
