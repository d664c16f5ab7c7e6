/*
 * Declares the presenter and view pair for the group-buy goods detail screen. Each presenter
 * request takes goods and product ids as strings. The view has a show method that takes the loaded
 * data and, except for the main detail and finishActivity, a matching error callback. Only
 * showData takes this package's PinTuanGoodsDescEntity; the others reuse entity types from the
 * normal goods package.
 */
package com.cymetor.lijiacheng.ui.goods.pintuan;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;

import java.util.ArrayList;

public class PinTuanGoodsDescContract {

    interface Presenter extends BasePresenter<View> {
        void getData(String goods_id, String tuan_id, int is_point_pro);

        void getProductSpec(String goodsId, String productId);

        void getFreight(String goodsId, String productId, String freightTemplateId);

        void getTjsp(int tag);

        void getShareContent(String goodsId, String activityId, boolean getShareImage);
    }

    interface View extends BaseView {
        void showData(PinTuanGoodsDescEntity.GoodsDesc goodsDesc);

        void showProductSpec(GoodsDescEntity.ProductSpec productSpec);

        void getProductSpecError();

        void showFreight(GoodsDescEntity.GoodsDesc.Freight freight);

        void getFreightError();

        void showTjsp(ArrayList<GoodsDescEntity.Tjsp> tjspList);

        void getTjspError();

        void showShareDialog(GoodsDescEntity.ShareEntity shareEntity, boolean forGroup);

        void getShareDialogError();

        void finishActivity();
    }

}
