/*
 * Declares the two halves of the goods detail screen's presenter contract: a View interface of
 * display and error callbacks, and a Presenter interface of requests made with goods or product
 * ids. Each Presenter request is paired with a success callback on View (showData,
 * showProductSpec, showFreight, showShareDialog, showTjsp, addShopCarSuccess, scSuccess,
 * qxscSuccess), and most also have an error callback.
 */
package com.cymetor.lijiacheng.ui.goods.normal;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

/**
 * Holds only nested interfaces. They have no access modifier, so they are package-private and
 * usable only within this package.
 */
public class GoodsDescContract {

    /**
     * View 层接口
     */
    interface View extends BaseView {
        /**
         * 展示商品详情
         *
         * @param bean 商品详情实体类
         */
        void showData(GoodsDescEntity.GoodsDesc bean);

        /**
         * 展示规格
         *
         * @param bean 规格实体类
         */
        void showProductSpec(GoodsDescEntity.ProductSpec bean);

        /**
         * 展示运费数据
         *
         * @param bean 运费实体类
         */
        void showFreight(GoodsDescEntity.GoodsDesc.Freight bean);

        /**
         * 显示分享内容
         *
         * @param shareEntity 分享内容实体类
         */
        void showShareDialog(GoodsDescEntity.ShareEntity shareEntity, boolean buy);

        /**
         * 显示推荐商品
         *
         * @param list 数据
         */
        void showTjsp(ArrayList<GoodsDescEntity.Tjsp> list);

        /**
         * 获取分享内容失败
         */
        void getShareDialogError();

        /**
         * A presenter can ask the screen to close itself through this callback.
         */
        void finishAcitivity();

        /**
         * These error callbacks pair with getProductSpec, getTjsp and getFreight, and replace the
         * matching show methods when a request fails.
         */
        void getProductSpecError();

        void getTjspError();

        void getFreightError();
        /**
         * These report the outcome of addShopCar.
         */
        void addShopCarSuccess();

        void addShopCarError();

        /**
         * These report the outcome of scGoods.
         */
        void scSuccess();

        void scError();

        void qxscSuccess();
    }

    /**
     * Presenter 层接口
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取商品详情
         */
        void getData(String goodsId);

        /**
         * 获取规格
         */
        void getProductSpec(String goodsId);

        /**
         * 获取运费
         */
        void getFreight(String city,String productId,String num);

        /**
         * 获取分享内容
         */
        void getShareContent(String goodsId, boolean buy);

        /**
         * 收藏商品
         */
        void scGoods(String goodsId);

        /**
         * 取消收藏商品
         */
        void qxscGoods(String goodsId);

        /**
         * 获取推荐商品
         *
         * @param page 页数
         */
        void getTjsp(int page);

        /**
         * 添加到购物车
         */
        void addShopCar(GoodsDescEntity.ShopCarEntity entity);
    }

}
