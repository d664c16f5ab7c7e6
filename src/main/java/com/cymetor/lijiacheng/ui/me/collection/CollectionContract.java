/*
 * Pairs each presenter with its view: a presenter fetches page p and hands the resulting list to
 * its view's show method. Goods and Pp follow the same shape.
 */
package com.cymetor.lijiacheng.ui.me.collection;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class CollectionContract {

    interface GoodsPresenter extends BasePresenter<GoodsView> {
        /**
         * p is the 1-based page number; CollectionGoodsPresenter sends it as the "current" request
         * parameter.
         */
        void getGoods(int p);
    }

    interface GoodsView extends BaseView {
        void showGoods(ArrayList<CollectionEntity.Goods> collectionEntities);
    }

    interface PpPresenter extends BasePresenter<PpView> {
        void getPp(int p);
    }

    interface PpView extends BaseView {
        void showPp(ArrayList<CollectionEntity.Pp> collectionEntities);
    }
}
