/*
 * Pairs the private-message view and presenter: the presenter takes a page number and answers
 * through showData or the callbacks inherited from BaseView, such as onEmpty.
 */
package com.cymetor.lijiacheng.ui.me.news.pr1vate;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class PrivateNewsContract {

    interface View extends BaseView {

        void showData(ArrayList<PrivateNewsEntity> lists);
    }

    interface Presenter extends BasePresenter<View> {

        void getData(int pageNo);
    }
}
