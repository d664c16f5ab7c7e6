/*
 * Links the points screen to its presenter: getData leads to showData, or to hideAll, which comes
 * from BaseView.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class LiBiContract {
    interface View extends BaseView {
        void showData(LiBiEntity liBiEntity);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
