/*
 * Declares the calls between the address list screen and its presenter: the presenter loads pages,
 * deletes and updates addresses, and the view gets loaded rows through showData or a reload
 * request through refreshData.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;

public class AddressManagerContract {
    interface View extends BaseView {
        /**
         *  获取到数据刷新页面
         */
        void showData(ArrayList<AddressManagerEntity> data);

        /**
         *  刷新数据
         */
        void refreshData();

    }

    interface Presenter extends BasePresenter<View> {
        /**
         *  获取数据
         */
        void getData(int page);

        /**
         *  删除数据
         */
        void delete(AddressManagerEntity addressManagerEntity);

        /**
         *  更新数据
         */
        void update(AddressManagerEntity addressManagerEntity);

    }
}
