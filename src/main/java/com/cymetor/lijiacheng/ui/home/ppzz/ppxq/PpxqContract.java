/*
 * Declares the two sides of the brand-detail screen: the presenter's four requests (brand, a page
 * of goods, add favorite, remove favorite) and the view callbacks those requests report to.
 */
package com.cymetor.lijiacheng.ui.home.ppzz.ppxq;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class PpxqContract {
    interface Presenter extends BasePresenter<View> {
        void getBrand(String brand_id);

        void getGoods(int p, String brand_id);

        void scBrand(PpxqEntity.BrandCode brandCode);

        void qxscBrand(String brand_id);
    }

    interface View extends BaseView {
        void showBrand(PpxqEntity.Brand body);

        void showGoods(ArrayList<PpxqEntity.Goods> body);

        void doScSuccess();

        void doScError();

        void qxscSuccess();
    }
}
