/*
 * Pairs a view that shows lists of ShsqEntity records with a presenter that fetches them one page
 * number at a time.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.shsq;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class ShsqContract {

    interface View extends BaseView {

        void showData(ArrayList<ShsqEntity> list);
    }

    interface Presenter extends BasePresenter<View> {

        void getData(int pageNumber);

    }

}
