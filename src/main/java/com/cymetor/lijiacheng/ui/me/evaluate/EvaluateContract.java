/*
 * Pairs the review list view, which receives each page of reviews, with a presenter that loads one
 * page for a product id.
 */
package com.cymetor.lijiacheng.ui.me.evaluate;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class EvaluateContract {
    interface View extends BaseView {
        void showData(ArrayList<EvaluateEntity> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int page,String goods_id);
    }
}
