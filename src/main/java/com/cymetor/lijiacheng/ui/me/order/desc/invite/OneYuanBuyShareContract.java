/*
 * Declares the presenter and view interfaces that OneYuanBuyShareActivity and its presenter
 * implement for the invite screen.
 */
package com.cymetor.lijiacheng.ui.me.order.desc.invite;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.home.HomeEntity;

import java.util.ArrayList;

public class OneYuanBuyShareContract {

    interface Presenter extends BasePresenter<View> {
        void getData(String orderNo);

        /**
         * isShare is passed back unchanged in getShareSuccess so the view knows whether to share
         * at once.
         */
        void getShare(String orderNo, boolean isShare);

        void getRcmdGoods(int pageNum);
    }

    interface View extends BaseView {
        void showData(OneYuanBuyShareEntity entity);

        void getShareSuccess(GoodsDescEntity.ShareEntity shareEntity, boolean isShare);

        void getShareError();

        void showRcmdGoods(ArrayList<HomeEntity.TjspEntity> rcmds);
    }
}
