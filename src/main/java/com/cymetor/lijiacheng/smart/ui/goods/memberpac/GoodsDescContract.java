/*
 * Pairs the goods-detail view and presenter: the presenter fetches details and specs for a goods
 * id and user id, and the view shows the results, reports a spec failure, or closes.
 */
package com.cymetor.lijiacheng.smart.ui.goods.memberpac;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class GoodsDescContract {
    interface View extends BaseView{
        void showData(GoodsDescEntity.GoodsDesc goodsDesc);
        void finishAcitivity();
        void showProductSpec(GoodsDescEntity.ProductSpec productSpec);
        void getProductSpecError();
    }
    interface Presenter extends BasePresenter<View>{
        void getData(String goodsId,String userId);
        /**
         * 获取商品规格
         * @param goodsId
         * @param userId
         */
        void getProductSpec(String goodsId, String userId);
    }
}
