/*
 * Fetches the withdrawal records with a GET request carrying the shared headers, and reports the
 * outcome to the view. Results map to three callbacks: a non-empty list goes to `showData`, a
 * missing or empty list to `onEmpty`, and a transport error or missing body to `onError` with a
 * toast.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue.cash.desc;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class CashDescPresenter implements CashDescContract.Presenter {
    Context mContext;
    CashDescContract.View mView;

    public CashDescPresenter(Context mContext, CashDescContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData() {
        // The callback runs once per request, and each branch calls exactly one view method, which
        // is what ends the screen's refresh.
        OkGoRequest.get(UrlUtils.smartRecord, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ArrayList<CashDescEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<CashDescEntity>>> response) {
                // The base callback's error handling runs before the toast and the view update.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<CashDescEntity>>> response) {
                super.onSuccess(response);
                // A response with no body counts as a failure, the same as a network error.
                if (response.body() != null) {
                    // A null data list and a zero-length list are both treated as "no records".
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
