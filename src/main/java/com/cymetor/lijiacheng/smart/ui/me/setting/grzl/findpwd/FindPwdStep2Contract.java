/*
 * Declares the single save request of step two and the success callback the view receives once the
 * server accepts it.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

public class FindPwdStep2Contract {
    interface View extends BaseView{
        void success();
    }
    interface Presenter extends BasePresenter<View>{
        void commit(String newPwd);
    }
}
