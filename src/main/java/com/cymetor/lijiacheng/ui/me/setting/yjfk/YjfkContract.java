/*
 * Declares both sides of the feedback screen: the presenter takes the text, the contact string and
 * the image files to send, and the view is told when sending succeeded.
 */
package com.cymetor.lijiacheng.ui.me.setting.yjfk;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.io.File;
import java.util.ArrayList;

public class YjfkContract {
    interface Presenter extends BasePresenter<View> {
        void submit(String content, String contractWay, ArrayList<File> files);
    }

    interface View extends BaseView {

        void submitSuccess();
    }
}
