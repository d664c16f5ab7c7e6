/*
 * Serves page requests for the private-message screen. getData makes no request and reports every
 * page as empty through onEmpty, so a refresh leaves the activity showing its empty-news view.
 */
package com.cymetor.lijiacheng.ui.me.news.pr1vate;

import android.content.Context;

import java.util.ArrayList;

public class PrivateNewsPresenter implements PrivateNewsContract.Presenter {

    Context mContext;
    PrivateNewsContract.View mView;

    public PrivateNewsPresenter(Context mContext, PrivateNewsContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int pageNo) {

        ArrayList<PrivateNewsEntity> temp = new ArrayList<>();


        mView.onEmpty();


    }
}
