/*
 * Declares the contract between the assets screen and its presenter: the presenter loads data and
 * the view receives it through showData.
 */
package com.cymetor.lijiacheng.ui.me.assets;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class AssetsContract {
    interface View extends BaseView {

        void showData(AssetsEntity entity);

    }

    interface Presenter extends BasePresenter<View> {

        void getData();

    }
}
