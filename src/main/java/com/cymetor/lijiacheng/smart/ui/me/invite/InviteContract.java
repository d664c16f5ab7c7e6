/*
 * Declares the view callbacks and presenter requests that connect InviteActivity and
 * InvitePresenter for the invite list and the invite share content.
 */
package com.cymetor.lijiacheng.smart.ui.me.invite;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.me.invite.InviteEntity;

public class InviteContract {

    interface View extends BaseView{
        void showData(InviteEntity inviteEntity);
        void showShareDialog(GoodsDescEntity.ShareEntity shareEntity,boolean isShow);
        void getShareDialogError();
    }

    interface Presenter extends BasePresenter<View>{
        void getData(int page);
        void getShareContent(String uuid,boolean isShow);
    }

}
