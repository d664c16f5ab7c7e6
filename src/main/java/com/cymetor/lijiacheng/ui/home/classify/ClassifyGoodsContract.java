/*
 * Pairs the goods screen's presenter with its view. The presenter fetches labels by parent code,
 * one page for a single label, or one page across the whole parent category. The view receives the
 * labels, a goods page or an empty result.
 */
package com.cymetor.lijiacheng.ui.home.classify;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class ClassifyGoodsContract {
    interface Presenter extends BasePresenter<View>{
        void getLabel(String code);
        void getGoods(int p,String code);
        void getAllGoods(int p,String classicCode);
    }
    interface View extends BaseView {
        void showLabel(ArrayList<ClassifyGoodsEntity.Label> labels);
        void showGoods(ClassifyGoodsEntity.Goods goods);
        void goodsEmpty();
    }
}
