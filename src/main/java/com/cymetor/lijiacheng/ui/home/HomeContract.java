/*
 * Declares the home screen's two sides: a View with one show method per section, each taking an
 * ArrayList, and a Presenter tied to that View through BasePresenter, with one get method per
 * section. Each of the nine get methods shares its suffix with exactly one show method, such as
 * getBanner and showBanner.
 */
package com.cymetor.lijiacheng.ui.home;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqEntity;
import com.cymetor.lijiacheng.ui.pintuan.PinTuanEntity;

import java.util.ArrayList;

public class HomeContract {
    /**
     * Both interfaces have no access modifier, so only classes in this package can implement or
     * refer to them.
     */
    interface View extends BaseView {
        void showBanner(ArrayList<HomeEntity.Banner> banners);

        void showJrlyhp(ArrayList<PinTuanEntity.Goods> goods);

        void showPpzzs(ArrayList<PpxqEntity.Brand> list);

        void showActivity(ArrayList<HomeEntity.Banner> banners);

        void showMiaoSha(ArrayList<HomeEntity.XsmsEntity> xsmsEntities);

        void showTuiJianWei(ArrayList<HomeEntity.TuiJianWei> tuiJianWei);

        void show4Modules(ArrayList<HomeEntity.Modules> list);

        void showHhr(ArrayList<HomeEntity.Banner> list);

        void showTjsp(ArrayList<HomeEntity.TjspEntity> tjspEntity);

    }

    interface Presenter extends BasePresenter<View> {


        void getBanner();

        void getPpzzs();

        void getMiaoSha();

        void get4Modules();

        /**
         * getTjsp is the only loader here that takes an argument, a page number; the other eight
         * take none.
         */
        void getTjsp(int page);

        void getJrlyhp();

        void getTuiJianWei();

        void getActivity();

        void getHhr();
    }
}
