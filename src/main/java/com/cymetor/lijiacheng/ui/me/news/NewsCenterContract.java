/*
 * Declares the message center's view, which receives a page of entities through showData, and its
 * presenter, which loads page p.
 */
package com.cymetor.lijiacheng.ui.me.news;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class NewsCenterContract {

    interface View extends BaseView {
        void showData(ArrayList<NewsCenterEntity> newsCenterEntities);
    }

    interface Presenter extends BasePresenter<BaseView> {
        void getData(int p);
    }

}
