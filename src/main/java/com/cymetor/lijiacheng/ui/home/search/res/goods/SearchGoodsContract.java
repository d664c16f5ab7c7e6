/*
 * Pairs the view that receives a result page with the presenter that fetches one page of goods for
 * a query.
 */
package com.cymetor.lijiacheng.ui.home.search.res.goods;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class SearchGoodsContract {
    interface View extends BaseView {
        void showGoods(SearchGoodsEntity res);
    }

    interface Presenter extends BasePresenter<View> {
        void searchGoods(int page,String content);
    }
}
