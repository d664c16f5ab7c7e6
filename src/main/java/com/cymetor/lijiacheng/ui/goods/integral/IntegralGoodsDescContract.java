/*
 * Pairs a View and a Presenter. The presenter loads goods data and product specs by product id,
 * and the view receives each result, a spec failure, or a request to finish.
 */
package com.cymetor.lijiacheng.ui.goods.integral;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class IntegralGoodsDescContract {

    interface View extends BaseView {
        void showData(IntegralGoodsDescEntity.GoodsDesc goodsDesc);

        void showProductSpec(IntegralGoodsDescEntity.ProductSpec productSpec);

        void finishAcitivity();

        void getProductSpecError();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String productId);

        void getProductSpec(String productId);
    }
}
