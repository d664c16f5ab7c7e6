/*
 * Fetches one page of the user's application records and routes the outcome to the view. getData
 * sends a GET to UrlUtils.backApplyUser with the page number as the current parameter. A non-empty
 * data list goes to showData and a null or empty one to onEmpty. A failed request or a missing
 * body goes to onError after a "please retry" toast.
 */
package com.cymetor.lijiacheng.ui.me.thsh.sqjl;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class SqjlPresenter implements SqjlContract.Presenter {

    Context mContext;
    SqjlContract.View mView;

    public SqjlPresenter(Context mContext, SqjlContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int page) {
        HttpParams params = new HttpParams();
        // The server takes the 1-based page number under the key current.
        params.put("current", page);

        OkGoRequest.get(UrlUtils.backApplyUser, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<SqjlEntity>>>() {

            @Override
            public void onError(Response<LazyResponse<ArrayList<SqjlEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<SqjlEntity>>> response) {
                super.onSuccess(response);
                // A success with no body is handled like a failed request, so the view steps page
                // back or shows the network-error view, just as in onError.
                if (response.body() != null) {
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
}
