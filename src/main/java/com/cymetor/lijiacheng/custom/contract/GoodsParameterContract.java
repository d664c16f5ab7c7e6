/*
 * Pairs a view that receives a list of goods parameter entries with a presenter that fetches them
 * by product code; GoodsParameterDialog implements the view side.
 */
package com.cymetor.lijiacheng.custom.contract;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.custom.entity.GoodsParameterEntity;

import java.util.ArrayList;

public class GoodsParameterContract {

    public interface View extends BaseView {
        void showParameter(ArrayList<GoodsParameterEntity> parameterEntities);
    }

    public interface Presenter extends BasePresenter<GoodsParameterContract.View> {
        void getParameter(String productCode);
    }
}
