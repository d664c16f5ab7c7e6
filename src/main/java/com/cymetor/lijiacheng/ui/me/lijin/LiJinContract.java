/*
 * Pairs the screen with its presenter: the presenter offers two fetches, the view receives their
 * total and record list, and hideAll, onEmpty and onError come from BaseView.
 */
package com.cymetor.lijiacheng.ui.me.lijin;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.me.integral.IntegralEntity;

import java.util.ArrayList;

/**
 * 鲤金
 *
 */
public class LiJinContract {
    interface View extends BaseView {
        void showData(IntegralEntity integralEntity);

        void showRecord(ArrayList<LiJinEntity.Record> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();

        void getRecord();
    }


}
