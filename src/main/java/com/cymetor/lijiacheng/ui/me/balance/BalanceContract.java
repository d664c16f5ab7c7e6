/*
 * Pairs the balance screen's presenter, which loads a balance by its id, with the view that
 * receives the loaded BalanceService.
 */
package com.cymetor.lijiacheng.ui.me.balance;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class BalanceContract {
    interface Presenter extends BasePresenter<View> {
        void getData(String balanceId);
    }

    interface View extends BaseView {
        void showData(BalanceEntity.BalanceService balanceService);
    }
}
