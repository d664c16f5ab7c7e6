/*
 * Pairs the detail screen's view and presenter interfaces: getData takes a package code, and
 * results come back through showData.
 */
package com.cymetor.lijiacheng.smart.ui.home.member;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class MemberDescContract {
    interface View extends BaseView {

        void showData(MemberDescEntity memberDescEntity);

    }

    interface Presenter extends BasePresenter<MemberDescContract.View> {

        void getData(String memberCode);

    }
}
