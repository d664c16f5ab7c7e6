/*
 * Links the paged record list to its presenter: getRecord(p) asks for one page, and the answer
 * comes back as showRecord with a non-empty list or as onEmpty or onError from BaseView.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi.more;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.smart.ui.me.libi.LiBiEntity;

import java.util.ArrayList;

public class MoreLiBiContract {
    interface View extends BaseView {

        void showRecord(ArrayList<LiBiEntity.FlowDetail> vipRecords);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * p is the 1-based page number, sent to the server as "current".
         */
        void getRecord(int p);
    }
}
