/*
 * Defines the two sides of the coupon list exchange: the fragment implements View and receives
 * showData, and the presenter implements getData, which loads coupons for the given goods and
 * type.
 */
package com.cymetor.lijiacheng.ui.me.yhq.canuse;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.me.yhq.YhqEntity;

import java.util.ArrayList;

public class CanUseYhqContract {

    interface View extends BaseView {
        void showData(ArrayList<YhqEntity> yhqEntities);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(ArrayList<DetailEntity.Detail.Goods> orderProDtos, int type);
    }
}
