/*
 * Declares the view and presenter interfaces that connect the shopping cart screen with its
 * network logic; ShopCarFragment implements View and stores a ShopCarPresenter as its Presenter.
 */
package com.cymetor.lijiacheng.ui.shopcar;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.shopcar.entity.ShopCarEntity;

import java.util.ArrayList;

public class ShopCarContract {
    public interface View extends BaseView {


        void showData(ArrayList<ShopCarEntity.Goods> shopCarEntities);

        /**
         * Signals that the cart changed; ShopCarFragment responds by fetching the whole list
         * again.
         */
        void update();

        /**
         * Reports an accepted quantity change; ShopCarFragment matches the first argument against
         * each item's getId().
         */
        void changeNumSuccess(String productCode, int productCount);
    }

    public interface Presenter extends BasePresenter<ShopCarContract.View> {

        void getData();

        void changeNum(ShopCarEntity.Update update);

        void delete(ShopCarEntity.Delete delete);

        void updateSpec(ShopCarEntity.Spec spec);
    }
}
