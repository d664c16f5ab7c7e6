/*
 * Pairs the application-record screen (申请记录) with its presenter. The presenter's getData takes a
 * 1-based page number, and the view receives a page of records through showData.
 */
package com.cymetor.lijiacheng.ui.me.thsh.sqjl;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

/**
 * 申请记录
 */
public class SqjlContract {

    interface View extends BaseView {
        void showData(ArrayList<SqjlEntity> sqjlEntities);
    }

    interface Presenter extends BasePresenter<SqjlContract.View> {
        void getData(int currentPage);
    }
}
