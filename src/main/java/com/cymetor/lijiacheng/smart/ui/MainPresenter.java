/*
 * Sends the main screen's three GET requests through OkGoRequest and passes parsed results to the
 * MainContract.View given at construction. Each request is asynchronous: a JsonCallback parses the
 * body into a LazyResponse wrapper and then calls the view. getRedPac and initUser send
 * OkGoRequest.getHeaders(), while getActivity sends no extra headers. Only initUser tells the view
 * about failures; the other two do nothing on error or empty data.
 */
package com.cymetor.lijiacheng.smart.ui;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.home.HomeEntity;

import java.util.ArrayList;

public class MainPresenter implements MainContract.Presenter {

    Context mContext;
    MainContract.View mView;


    public MainPresenter(Context mContext, MainContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getRedPac() {
        OkGoRequest.get(UrlUtils.homeListActivity, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<MainEntity.HomeActivityEntity>>() {
            @Override
            public void onError(Response<LazyResponse<MainEntity.HomeActivityEntity>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LazyResponse<MainEntity.HomeActivityEntity>> response) {
                super.onSuccess(response);
                // Both a body and a body code of 200 are needed, not only HTTP success; a null
                // data field is then skipped.
                if (response.body() != null && response.body().getCode() == 200) {

                    if (response.body().getData() != null) {
                        mView.showRedPac(response.body().getData());
                    }
                }
            }
        });
    }

    @Override
    public void getActivity() {
        // The URL is the index base with "activity" appended.
        OkGoRequest.get(UrlUtils.index + "activity", mContext, new JsonCallback<LazyResponse<ArrayList<HomeEntity.Banner>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onSuccess(response);
                // Unlike getRedPac, the body code is not checked here, so any parsed body with
                // non-null data reaches showActivity.
                if (response.body() != null) {
                    if (response.body().getData() != null) {

                        mView.showActivity(response.body().getData());
                    }
                }
            }
        });
    }

    @Override
    public void initUser() {

        OkGoRequest.get(UrlUtils.initVipUser, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);

                mView.initUserError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                // A missing body or any code other than 200 counts as failure, just like a
                // transport error in onError.
                if (response.body() != null && response.body().getCode() == 200) {

                    mView.initUserSuccess();
                } else {

                    mView.initUserError();
                }
            }
        });
    }
}
