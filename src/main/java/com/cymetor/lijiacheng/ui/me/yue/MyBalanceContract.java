/*
 * Declares the calls between the allowance screen and its presenter: the presenter fetches the
 * balance and numbered pages of transactions, and the view receives each result.
 */
package com.cymetor.lijiacheng.ui.me.yue;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class MyBalanceContract {

    interface Presenter extends BasePresenter<View> {
        void getBalance();

        void getDesc(int page);
    }

    interface View extends BaseView {
        void showBalance(MyBalanceEntity.BalanceService data);

        void showDesc(ArrayList<MyBalanceEntity.Desc> data);
    }
}
