/*
 * Pairs a view that receives one page of ShsqEntity rows with a presenter that loads a page by its
 * number.
 */
package com.cymetor.lijiacheng.ui.me.thsh.shsq;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class ShsqContract {

    interface View extends BaseView {
        public void showData(ArrayList<ShsqEntity> shsqEntities);
    }


    interface Presenter extends BasePresenter<View> {

        //p 从1开始
        public void getData(int p);
    }

}
