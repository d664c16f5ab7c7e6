/*
 * Builds message entries locally without any request and hands them straight to showData. Pages
 * below 3 get ten blank entities and later pages get five.
 */
package com.cymetor.lijiacheng.ui.me.news;

import android.content.Context;

import java.util.ArrayList;

public class NewsCenterPresenter implements NewsCenterContract.Presenter {

    Context mContext;
    NewsCenterContract.View mView;

    public NewsCenterPresenter(Context context, NewsCenterContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getData(int p) {
        ArrayList<NewsCenterEntity> newsCenterEntities = new ArrayList<>();
        // For example, p = 2 yields 10 entries and p = 3 yields 5, so with pages of 10 a short
        // third page marks the end.
        if (p < 3) {
            for (int i = 0; i < 10; i++) {
                newsCenterEntities.add(new NewsCenterEntity());
            }
        } else {
            for (int i = 0; i < 5; i++) {
                newsCenterEntities.add(new NewsCenterEntity());
            }
        }
        mView.showData(newsCenterEntities);
    }
}
