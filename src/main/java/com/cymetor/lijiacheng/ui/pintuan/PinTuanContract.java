/*
 * Declares both sides of the group-buy screen. The view receives banner lists, an empty-banner
 * signal and goods pages, and the presenter fetches banners and a numbered goods page.
 */
package com.cymetor.lijiacheng.ui.pintuan;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.home.HomeEntity;

import java.util.ArrayList;

public class PinTuanContract {
    interface View extends BaseView {
        void showBanner(ArrayList<HomeEntity.Banner> banner);
        void bannerEmpty();
        void showGoods(ArrayList<PinTuanEntity.Goods> goods);
    }

    interface Presenter extends BasePresenter<View> {
        void getBanner();
        void getGoods(int page);
    }
}
