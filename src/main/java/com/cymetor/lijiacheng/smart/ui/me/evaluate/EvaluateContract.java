/*
 * Lets the presenter load evaluations by page number and product code and hand each page to the
 * view through showData.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class EvaluateContract {
    interface View extends BaseView {
        void showData(ArrayList<EvaluateEntity> entities);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int current,String goods_id);
    }
}
