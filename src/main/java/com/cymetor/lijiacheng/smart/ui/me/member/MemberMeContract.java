/*
 * Pairs the member screen's view, which receives the fetched MemberMeEntity, with the presenter
 * that fetches it through getData.
 */
package com.cymetor.lijiacheng.smart.ui.me.member;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class MemberMeContract {
    interface View extends BaseView{
        void showData(MemberMeEntity memberMeEntity);
    }
    interface Presenter extends BasePresenter<MemberMeContract.View>{
        void getData();
    }
}
