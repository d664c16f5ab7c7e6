/*
 * Declares the paged record screen's contract: the presenter fetches page p, and the view receives
 * that page's rows through showRecord.
 */
package com.cymetor.lijiacheng.ui.me.lijin.more;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.me.lijin.LiJinEntity;

import java.util.ArrayList;

public class MoreLiJinContract {

    interface View extends BaseView {

        void showRecord(ArrayList<LiJinEntity.Record> records);
    }

    interface Presenter extends BasePresenter<View> {

        void getRecord(int p);
    }

}
