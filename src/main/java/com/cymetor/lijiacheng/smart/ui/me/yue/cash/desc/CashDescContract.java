/*
 * Pairs the withdrawal-record screen with the presenter that loads it: the screen calls `getData`,
 * and the presenter replies through `showData` or the base view callbacks.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue.cash.desc;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class CashDescContract {
    interface View extends BaseView {
        void showData(ArrayList<CashDescEntity> cashDescEntities);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
