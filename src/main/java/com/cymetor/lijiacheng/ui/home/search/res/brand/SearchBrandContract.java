/*
 * Pairs the brand search presenter, which takes a brand name, with the view that receives the
 * parsed result.
 */
package com.cymetor.lijiacheng.ui.home.search.res.brand;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class SearchBrandContract {
    interface View extends BaseView {
        void showBrand(SearchBrandEntity searchBrandEntity);
    }

    interface Presenter extends BasePresenter<View> {
        void searchBrand(String brandName);
    }
}
