/*
 * Pairs the profile screen's view callbacks with a presenter that sends the edited user entity to
 * the server.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.info;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.entity.UserEntity;

public class UserInfoContract {
    interface View extends BaseView {
        void updateSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void updateUserInfo(UserEntity userEntity);
    }
}
