/*
 * Pairs the view and presenter roles for the product list screen: the presenter fetches a page or
 * the banner for an id and answers through showData or showBanner.
 */
package com.cymetor.lijiacheng.ui.home.hhyx;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class HyyxContract {
    interface View extends BaseView {
        void showData(ArrayList<HyyxEntity> hyyxEntities);

        void showBanner(ArrayList<HyyxEntity.Banner> banners);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * page is the page number kept by the caller, starting at 1.
         */
        void getData(int page, String id);

        void getBanner(String id);
    }
}
