/*
 * Fetches one page of the user's collected brands and routes the outcome to the view. getPp sends
 * a GET with the page number as the current parameter plus the shared headers. The callback then
 * calls exactly one of showPp, onEmpty or onError for each response.
 */
package com.cymetor.lijiacheng.ui.me.collection;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class CollectionPpPresenter implements CollectionContract.PpPresenter {
    Context mContext;
    CollectionContract.PpView mPpView;

    public CollectionPpPresenter(Context mContext, CollectionContract.PpView mPpView) {
        this.mContext = mContext;
        this.mPpView = mPpView;
    }

    @Override
    public void getPp(int p) {
        HttpParams params = new HttpParams();
        params.put("current", p);
        OkGoRequest.get(UrlUtils.examineBrandCollect, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<CollectionEntity.Pp>>>() {
            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<CollectionEntity.Pp>>> response) {
                super.onSuccess(response);
                // A missing body counts as a failure and gets a retry toast. A null or empty data
                // list counts as empty, which the fragment uses to end paging.
                if (response.body() != null) {
                    if (response.body().getData() == null || response.body().getData().isEmpty()) {
                        mPpView.onEmpty();
                    } else {
                        mPpView.showPp(response.body().getData());
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mPpView.onError();
                }
            }

            @Override
            public void onError(Response<LazyResponse<ArrayList<CollectionEntity.Pp>>> response) {
                // Request or parse failures get the same toast and onError as a missing body.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mPpView.onError();
            }
        });
    }
}
