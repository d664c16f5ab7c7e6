/*
 * Declares the view and presenter roles that the flash-sale screen shares. The activity uses the
 * time calls, the fragments use the goods calls, and each side leaves the other's methods empty.
 */
package com.cymetor.lijiacheng.ui.home.miaosha;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class MiaoShaListContract {

    interface View extends BaseView {
        /**
         * Receives the session list that the activity truncates and spreads across pages.
         */
        void getTimeSuccessed(ArrayList<MiaoShaListEntity.Time> times);

        void getTimeError();

        void getTimeEmpty();

        void showGoods(ArrayList<MiaoShaListEntity.Goods> goods);
    }

    interface Presenter extends BasePresenter<View> {
        void getTime();

        /**
         * beginTime and beginDay come from a Time, and p is the 1-based page number kept by the
         * fragment.
         */
        void getGoods(String beginTime, String beginDay, int p);
    }
}
