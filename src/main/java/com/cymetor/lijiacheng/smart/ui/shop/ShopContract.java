/*
 * Pairs the shop screen's view callbacks with the presenter requests that trigger them: banner
 * loading and page-numbered goods loading.
 */
package com.cymetor.lijiacheng.smart.ui.shop;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class ShopContract {
    interface  View extends BaseView{
        void  showBanner(ArrayList<ShopEntity.Banner> banners);
        void  bannerEmpty();

        void showGoods(ArrayList<ShopEntity.Goods> goods);
    }
    interface Presenter extends BasePresenter<View>{
        void getBanner();

        /**
         * p is the page number, starting at 1, and is sent as the "current" parameter.
         */
        void getGoods(int p);
    }

}
