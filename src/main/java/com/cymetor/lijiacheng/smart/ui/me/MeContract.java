/*
 * Contract for the profile screen: the presenter's getUserInfo loads member data, and the view
 * receives it through showUserInfo.
 */
package com.cymetor.lijiacheng.smart.ui.me;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class MeContract {
    interface View extends BaseView {
        void showUserInfo(MeEntity.MemberInfoEntity memberInfoEntity);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo();
    }
}
