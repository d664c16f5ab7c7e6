/*
 * Pairs a paged list screen with its presenter, which answers getData(page) with showData or with
 * the base view's onEmpty and onError.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.sqjl;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class SqjlContract {
    interface View extends BaseView {
        void showData(ArrayList<SqjlEntity> datas);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int page);
    }
}
