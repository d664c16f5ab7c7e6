/*
 * Declares the main screen's view and presenter roles: the presenter loads a red-packet offer,
 * activity banners and user setup, and reports each result through the matching view callback.
 */
package com.cymetor.lijiacheng.smart.ui;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.home.HomeEntity;

import java.util.ArrayList;

public class MainContract {
    interface View extends BaseView {
        void showRedPac(MainEntity.HomeActivityEntity data);

        void showActivity(ArrayList<HomeEntity.Banner> data);

        void initUserSuccess();

        void initUserError();
    }

    interface Presenter extends BasePresenter<View> {

        public void getActivity();

        public void getRedPac();

        public void initUser();
    }
}
