/*
 * Declares the pair of interfaces that connect the goods-parameter screen to its loader: the
 * presenter fetches parameters by product code, and the view receives the resulting list.
 */
package com.cymetor.lijiacheng.smart.custom.contract;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.custom.entity.GoodsParameterEntity;

import java.util.ArrayList;

public class GoodsParameterContract {

    public interface Presenter extends BasePresenter<View>{
        void getParameter(String product_code);
    }
    public interface View extends BaseView{
        void showParameter(ArrayList<GoodsParameterEntity> parameterEntities);
    }
}
