/*
 * Pairs the integral-log view, which receives a page of records, with a presenter that fetches
 * records by page number.
 */
package com.cymetor.lijiacheng.ui.me.integral.desc;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class IntegralDescContract {
    interface View extends BaseView{
        void showRecord(ArrayList<IntegralDescEntity.Record> records);
    }

    interface Presenter extends BasePresenter<View>{
        void getRecord(int page);
    }
}
