/*
 * Pairs the address form with its presenter: the view hands an entity to create or update, and the
 * presenter answers through the view's callbacks.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address.create;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;

public class CreateAddressContract {
    interface Presenter extends BasePresenter<View>{
         void create(AddressManagerEntity entity);
         void update(AddressManagerEntity entity);
    }
    interface View extends BaseView{
        void createSuccess();

        void refreshData();
    }
}
