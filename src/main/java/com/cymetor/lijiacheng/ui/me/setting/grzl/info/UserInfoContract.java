/*
 * Pairs the profile view, which gets updateSuccess after a save, with a presenter that sends an
 * edited UserEntity.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.info;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.entity.UserEntity;

public class UserInfoContract {

    interface  View extends BaseView{
        void updateSuccess();
    }

    interface  Presenter extends BasePresenter<View>{
       void updateUserInfo(UserEntity userEntity);
    }

}
