/*
 * Pairs the notice screen's view callbacks with a presenter that fetches a page or clears the
 * notices and then reports back through those callbacks.
 */
package com.cymetor.lijiacheng.ui.me.news.notice;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class NoticeNewsContract {
    interface View extends BaseView {
        void showData(ArrayList<NoticeNewsEntity> entities);

        void clearSuccess();

        void clearError();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int pageIndex);

        void clear();
    }
}
