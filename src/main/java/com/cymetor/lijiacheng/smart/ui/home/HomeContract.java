/*
 * Pairs the home screen's presenter and view: the presenter fetches banners, combo packages and a
 * page of goods, and the view receives each list through its matching show method.
 */
package com.cymetor.lijiacheng.smart.ui.home;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class HomeContract {

    interface Presenter extends BasePresenter<View> {
        void getBanner();

        void getMemberPac();

        void getMoreGoods(int p);
    }

    interface View extends BaseView {
        void showBanner(ArrayList<HomeEntity.BannerEntity> list);

        void showMemberPac(ArrayList<HomeEntity.MemberPacEntity> list);

        void showMoreGoods(ArrayList<HomeEntity.GoodsEntity> list);
    }
}
