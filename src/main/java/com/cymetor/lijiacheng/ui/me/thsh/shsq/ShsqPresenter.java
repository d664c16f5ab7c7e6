/*
 * Requests one page of orders from the backProduct endpoint with the page number in the current
 * parameter and reports the outcome to the view. Each callback calls exactly one of showData,
 * onEmpty or onError on the view. The view, not the presenter, keeps track of the page.
 */
package com.cymetor.lijiacheng.ui.me.thsh.shsq;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class ShsqPresenter implements ShsqContract.Presenter {
    Context mContext;
    ShsqContract.View mView;

    public ShsqPresenter(Context mContext, ShsqContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int p) {
        HttpParams httpParams = new HttpParams();
        // The fragment sends 1 for the first page and adds 1 for each load-more.
        httpParams.put("current", p);
        OkGoRequest.get(UrlUtils.backProduct, mContext, OkGoRequest.getHeaders(), httpParams,
                new JsonCallback<LazyResponse<ArrayList<ShsqEntity>>>() {
                    @Override
                    public void onError(Response<LazyResponse<ArrayList<ShsqEntity>>> response) {
                        // The toast and onError let the fragment stop its spinner and, on a later
                        // page, step p back.
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<ArrayList<ShsqEntity>>> response) {
                        super.onSuccess(response);
                        // A missing body is handled like a network failure, while a null or empty
                        // data list counts as empty, not as an error.
                        if (response.body() != null) {
                            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                                mView.showData(response.body().getData());
                            } else {
                                mView.onEmpty();
                            }
                        } else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }

                    }
                });
    }
}
