/*
 * Declares the second step's pair: the presenter submits the new pay password, and the view gets
 * success when the server accepts it.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class FindPwdStep2Contract {

    interface View extends BaseView {
        void success();
    }

    interface Presenter extends BasePresenter<View> {
        void commit(String payPassword);
    }
}
