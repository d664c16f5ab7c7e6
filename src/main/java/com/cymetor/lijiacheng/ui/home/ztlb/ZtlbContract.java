/*
 * Links the list screen to its presenter: getData(p) requests page p, and results return through
 * showData or the BaseView callbacks.
 */
package com.cymetor.lijiacheng.ui.home.ztlb;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class ZtlbContract {
    interface View extends BaseView {
        void showData(ArrayList<ZtlbEntity> ztlbEntities);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int p);
    }
}
