/*
 * Fetches the recommended products and banners for one tenant, and hands the results to the view.
 * Each request appends the tenant number to a base path from UrlUtils, and the answer comes back
 * through a JsonCallback. The product path maps a missing body or a failed call to a toast plus
 * onError, and an empty list to onEmpty. The banner path only ever calls showBanner, and only when
 * it has a non-empty list.
 */
package com.cymetor.lijiacheng.ui.home.hhyx;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class HyyxPresenter implements HyyxContract.Presenter {

    /**
     * Used to build each request and passed to OkGoRequest. The view gets every result on the
     * callback.
     */
    Context mContext;
    HyyxContract.View mView;

    public HyyxPresenter(Context context, HyyxContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getData(int current, String tenantNo) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        OkGoRequest.get(UrlUtils.recommendProduct + tenantNo, mContext, params, new JsonCallback<LazyResponse<ArrayList<HyyxEntity>>>() {


            @Override
            public void onError(Response<LazyResponse<ArrayList<HyyxEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HyyxEntity>>> response) {
                super.onSuccess(response);
                // A response with no body is treated like a network error, so the view always ends
                // up in one of three states: error, empty or data.
                if (response.body() != null) {
                    // A null data list and an empty one both count as "no products".
                    if (response.body().getData() == null || response.body().getData().isEmpty()) {
                        mView.onEmpty();
                    } else {
                        mView.showData(response.body().getData());
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }


        });
    }


    @Override
    public void getBanner(String tenantNo) {
        OkGoRequest.get(UrlUtils.recommendBanner + tenantNo, mContext, new JsonCallback<LazyResponse<ArrayList<HyyxEntity.Banner>>>() {

            @Override
            public void onError(Response<LazyResponse<ArrayList<HyyxEntity.Banner>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HyyxEntity.Banner>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // An empty or missing banner list is ignored, so showBanner never receives an
                    // empty list.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mView.showBanner(response.body().getData());
                    }
                }
            }
        });

    }

}
