/*
 * Pairs the presenter calls for the invite screen with the view callbacks that deliver their
 * results.
 */
package com.cymetor.lijiacheng.ui.me.invite;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;

public class InviteContract {

    interface Presenter extends BasePresenter<View> {
        void getData(int current);
        /**
         * isShow says whether a successful result should open the share dialog and whether a
         * failure shows a toast.
         */
        void getShareContent(String userId,boolean isShow);
    }

    interface View extends BaseView {
        void showData(InviteEntity data);
        void showShareDialog(GoodsDescEntity.ShareEntity shareEntity, boolean isShow);
        void getShareDialogError();
    }

}
