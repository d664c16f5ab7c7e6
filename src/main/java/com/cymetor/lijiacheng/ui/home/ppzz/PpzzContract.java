/*
 * Declares the presenter, which is asked for a numbered page of brands, and the view that receives
 * the resulting list.
 */
package com.cymetor.lijiacheng.ui.home.ppzz;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.home.HomeEntity;

import java.util.ArrayList;

public class PpzzContract {
    interface Presenter extends BasePresenter<View> {
        void getData(int page);
    }

    interface View extends BaseView {
        void showData(ArrayList<HomeEntity.PpzzsEntity> entity);
    }
}
