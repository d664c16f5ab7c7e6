/*
 * Pairs the system-message view and presenter: the presenter loads a page or clears the messages,
 * and reports back through showData, clearSuccess, clearError and the callbacks inherited from
 * BaseView.
 */
package com.cymetor.lijiacheng.ui.me.news.system;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class SystemNewsContract {

    interface View extends BaseView {

        void clearSuccess();

        void clearError();

        void showData(ArrayList<SystemNewsEntity> lists);
    }

    interface Presenter extends BasePresenter<View> {

        void getData(int pageNo);

        void clear();
    }
}
