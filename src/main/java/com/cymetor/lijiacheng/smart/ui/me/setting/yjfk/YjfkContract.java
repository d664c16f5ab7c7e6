/*
 * Pairs the view callbacks with the presenter's submit call, which posts content, contact string
 * and image files.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.yjfk;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.io.File;
import java.util.ArrayList;

public class YjfkContract {

    interface View extends BaseView {
        void submitSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void submit(String content,String contract, ArrayList<File> files);
    }
}
