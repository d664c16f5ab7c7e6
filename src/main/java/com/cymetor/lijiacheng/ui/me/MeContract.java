/*
 * Lists the profile screen's data loads and their matching view callbacks: each get call on the
 * presenter answers through its show method, getTjsp pages by number, and showLiJin reuses
 * IntegralEntity just as showIntegral does. Both interfaces are package-private.
 */
package com.cymetor.lijiacheng.ui.me;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.ui.me.assets.AssetsEntity;
import com.cymetor.lijiacheng.ui.me.integral.IntegralEntity;
import com.cymetor.lijiacheng.ui.me.yue.MyBalanceEntity;

import java.util.ArrayList;

public class MeContract {
    interface View extends BaseView {

        void showAssets(AssetsEntity assetsEntity);

        void showIntegral(IntegralEntity integralEntity);

        void showLiJin(IntegralEntity integralEntity);

        void showActivity(ArrayList<HomeEntity.Banner> banners);

        void showTjsp(ArrayList<HomeEntity.TjspEntity> data);

        void showUserInfo(UserEntity userInfo);

        void showJinTie(MyBalanceEntity.BalanceService data);
    }

    interface Presenter extends BasePresenter<View> {
        void getAssets();

        void getIntegral();

        void getLiJin();

        void getActivity();

        /**
         * The page starts at 1; MeFragment resets it to 1 for a fresh list and increments it to
         * load more.
         */
        void getTjsp(int page);

        void getUserInfo();

        void getJinTie();
    }
}
