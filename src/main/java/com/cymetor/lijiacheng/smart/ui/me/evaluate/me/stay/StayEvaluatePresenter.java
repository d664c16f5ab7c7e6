/*
 * Requests one page of purchased items still awaiting a review from the assessmentUser endpoint,
 * passing the page as "current", and reports the result to the view given at construction. The
 * presenter holds no page state; the fragment tracks the page and decides whether to replace or
 * append.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.stay;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class StayEvaluatePresenter implements StayEvaluateContract.Presenter {


    StayEvaluateContract.View mView;

    Context mContext;

    public StayEvaluatePresenter(Context mContext, StayEvaluateContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int p) {

        HttpParams params = new HttpParams();

        params.put("current", p);

        OkGoRequest.get(UrlUtils.assessmentUser, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<StayEvaluateEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<StayEvaluateEntity>>> response) {
                // The base callback runs first, then the toast, then the view's error state, which
                // clears the loaded rows.
                super.onError(response);

                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");

                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<StayEvaluateEntity>>> response) {
                super.onSuccess(response);

                if (response.body() != null) {
                    // A null or empty data list goes to onEmpty, so showData always receives at
                    // least one row; a null body is handled as an error instead.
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
