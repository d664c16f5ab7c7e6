/*
 * Pairs the view callbacks and presenter requests for the group-buy order list. The presenter
 * loads a page for a type and sends the delete, chanelOrder and confirmOrder actions by id; the
 * view receives the data and each outcome.
 */
package com.cymetor.lijiacheng.ui.pintuan.list;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class PinTuanListContract {
    interface View extends BaseView {

        void hideProgress();

        void showData(ArrayList<PinTuanListEntity> list);

        void chanelSuccess();

        void chanelError();

        void refreshData();
    }

    interface Presenter extends BasePresenter<PinTuanListContract.View> {

        void getData(int type, int page);

        void delete(String id);

        void chanelOrder(String id, String reason);

        void confirmOrder(String id);
    }
}
