/*
 * Pairs the balance screen's view, which receives a loaded YueEntity, with a presenter that
 * fetches it.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class YueContract {
    interface View extends BaseView {

        void showData(YueEntity yueEntity);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
