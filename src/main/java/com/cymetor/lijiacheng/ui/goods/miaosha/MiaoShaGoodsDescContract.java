/*
 * Declares the View and Presenter interfaces for the MiaoShaGoodsDesc screen. The presenter's
 * requests (data, freight, product spec, a tjsp page, sc and qxsc, share content) are answered
 * through View callbacks, most of which have a separate error callback. Main data arrives as
 * MiaoShaGoodsDescEntity.GoodsDesc, while the other results reuse types nested in GoodsDescEntity.
 */
package com.cymetor.lijiacheng.ui.goods.miaosha;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;

import java.util.ArrayList;

public class MiaoShaGoodsDescContract {

    interface View extends BaseView {
        void showData(MiaoShaGoodsDescEntity.GoodsDesc goodsDesc);

        void showFreight(GoodsDescEntity.GoodsDesc.Freight freight);

        void getFreightError();

        void showProductSpec(GoodsDescEntity.ProductSpec productSpec);

        void getProductSpecError();

        /**
         * scSuccess and qxscSuccess are separate success callbacks but share scError, so the view
         * cannot tell from that callback which request failed.
         */
        void scSuccess();

        void qxscSuccess();

        void scError();

        void showTjsp(ArrayList<GoodsDescEntity.Tjsp> tjspList);

        void getTjspError();

        void finishActivity();

        void showShareDialog(GoodsDescEntity.ShareEntity shareEntity, boolean isShare);

        void getShareDialogError();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String productId);

        void getFreight(String areaName, String productId, String specId);

        void getProductSpec(String productId, String specId);

        void getTjsp(int page);

        void scGoods(String id);

        void qxscGoods(String id);

        void getShareContent(String productId, boolean isHasActivity);
    }
}
