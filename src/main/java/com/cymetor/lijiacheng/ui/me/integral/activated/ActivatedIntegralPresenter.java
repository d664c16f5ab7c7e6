/*
 * Loads two things for the activated-integral screen with GET requests and passes each result to
 * the view. The first is a list of ActivatedIntegralEntity records from the deliveryRecord
 * endpoint. The second is one IntegralEntity from the account-by-type endpoint with "integral"
 * appended. Both requests send OkGoRequest.getHeaders() and reply through a JsonCallback, so the
 * view methods run later, from the callback, not before the getter returns. The context and view
 * given to the constructor are shared by both requests. Every failure path shows a toast and then
 * calls mView.onError, so the view cannot tell which request failed.
 */
package com.cymetor.lijiacheng.ui.me.integral.activated;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.me.integral.IntegralEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class ActivatedIntegralPresenter implements ActivatedIntegralContract.Presenter {
    Context mContext;
    ActivatedIntegralContract.View mView;

    public ActivatedIntegralPresenter(Context mContext, ActivatedIntegralContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData() {
        OkGoRequest.get(UrlUtils.deliveryRecord, mContext, OkGoRequest.getHeaders(),
                new JsonCallback<LazyResponse<ArrayList<ActivatedIntegralEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<ActivatedIntegralEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<ActivatedIntegralEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A missing data list and an empty one both count as the empty state. Only a
                    // null body is treated as an error.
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
    public void getActivatedIntegral() {
        OkGoRequest.get(UrlUtils.accountByType + "integral", mContext, OkGoRequest.getHeaders(),
                new JsonCallback<LazyResponse<IntegralEntity>>() {
            @Override
            public void onError(Response<LazyResponse<IntegralEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<IntegralEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Unlike getData, this checks the response code. A code other than 200, or a
                    // 200 with null data, shows the server's own message as the toast.
                    if (response.body().code == 200 && response.body().getData() != null) {
                        mView.showActivatedIntegral(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
