/*
 * Pairs the balance-detail Presenter and View. The activity asks for a page through getData and
 * receives rows through showData, while the empty and error callbacks come from BaseView.
 */
package com.cymetor.lijiacheng.ui.me.balance.desc;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class BalanceDescContract {
    interface Presenter extends BasePresenter<View> {
         void getData(int page);
    }
    interface View extends BaseView {

       void showData(ArrayList<BalanceDescEntity> entities);
    }
}
