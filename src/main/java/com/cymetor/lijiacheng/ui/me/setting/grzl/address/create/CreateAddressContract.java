/*
 * Pairs the address screen with its presenter: the presenter's create and update send a record,
 * and the view's createSuccess and refreshData report a finished save.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.address.create;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;

public class CreateAddressContract {

    interface View extends BaseView {
        void createSuccess();

        void refreshData();
    }

    interface Presenter extends BasePresenter<View> {
        void create(AddressManagerEntity entity);

        void update(AddressManagerEntity entity);

    }

}
