/*
 * Declares the withdrawal-record screen's contract: the view receives the record list through
 * showData, and the presenter loads it with getData.
 */
package com.cymetor.lijiacheng.ui.me.balance.cash.desc;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class CashDescContract {

    interface View extends BaseView {
        void showData(ArrayList<CashDescEntity> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
