/*
 * Fetches splash advertisements from the server and reports the outcome to the splash view.
 * getAdvertisement sends one GET to the "start" endpoint. A network error or an empty or malformed
 * reply calls the view's onError; a usable reply passes the whole list to showAdvertisement.
 */
package com.cymetor.lijiacheng.ui.splash;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.advertisement.AdvertisementEntity;

import java.util.ArrayList;

public class SplahPresenter implements SplashContract.Presenter {
    Context mContext;
    SplashContract.View mView;

    public SplahPresenter(Context mContext, SplashContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * Sends the request and returns at once; the result arrives later through the callback below.
     */
    @Override
    public void getAdvertisement() {
        OkGoRequest.get(UrlUtils.index + "start", mContext, new JsonCallback<LazyResponse<ArrayList<AdvertisementEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<AdvertisementEntity>>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<AdvertisementEntity>>> response) {
                super.onSuccess(response);
                // Counts as no advertisement when the body, its data or its first entry is null,
                // or when the list is empty. The checks run in order, so each later one sees only
                // non-null values.
                if (response.body() == null
                        || response.body().getData() == null
                        || response.body().getData().size() <= 0
                        || response.body().getData().get(0) == null) {
                    mView.onError();
                } else {
                    // Passes on the full list, whose first element is known to be non-null.
                    mView.showAdvertisement(response.body().getData());
                }
            }
        });
    }


}
