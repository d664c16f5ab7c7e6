/*
 * Fetches one page of records from the backApplyUser endpoint and routes the result to the view.
 * Each of the two callbacks ends in one view call: onError for a failed request or a missing body,
 * onEmpty for a null or empty list, and showData otherwise.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.sqjl;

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
    SqjlContract.View mView;
    Context mContext;

    public SqjlPresenter(Context context, SqjlContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getData(int current) {
        HttpParams params = new HttpParams();
        // The page number goes out as the current parameter; the fragment starts it at 1.
        params.put("current", current);
        OkGoRequest.get(UrlUtils.backApplyUser, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<SqjlEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<SqjlEntity>>> response) {
                super.onError(response);
                // The toast only shows a generic retry message; the view decides how to reset its
                // list.
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<SqjlEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Null and empty data are treated alike, so the fragment's onEmpty handles
                    // both.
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
