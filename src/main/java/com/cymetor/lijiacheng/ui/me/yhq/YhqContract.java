/*
 * Links the coupon list view and its loader: getData fetches one page for a coupon type, and
 * showData delivers the rows.
 */
package com.cymetor.lijiacheng.ui.me.yhq;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class YhqContract {

    interface View extends BaseView {

        void showData(ArrayList<YhqEntity> arrayList);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int page, int type);
    }

}
