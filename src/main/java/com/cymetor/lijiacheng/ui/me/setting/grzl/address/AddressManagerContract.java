/*
 * Links the address list screen and its presenter: the presenter loads, deletes and updates
 * addresses, and reports back through View. View's onEmpty and onError come from BaseView.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.address;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class AddressManagerContract {
    interface View extends BaseView {
        void showData(ArrayList<AddressManagerEntity> data);

        // 设置自动刷新
        void refreshData();
    }

    interface Presenter extends BasePresenter<View> {
        // 获取数据
        void getData(int pageNumber);

        // 删除地址
        void delete(AddressManagerEntity addressManagerEntity);

        // 修改地址
        void update(AddressManagerEntity addressManagerEntity);
    }
}
