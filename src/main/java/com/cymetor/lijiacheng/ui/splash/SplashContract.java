/*
 * Pairs the splash view and presenter interfaces: the view adds to BaseView a callback for
 * received advertisements, and the presenter adds the call that requests them.
 */
package com.cymetor.lijiacheng.ui.splash;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.advertisement.AdvertisementEntity;

import java.util.ArrayList;

public class SplashContract {
    interface View extends BaseView {
        void showAdvertisement(ArrayList<AdvertisementEntity> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getAdvertisement();
    }
}
