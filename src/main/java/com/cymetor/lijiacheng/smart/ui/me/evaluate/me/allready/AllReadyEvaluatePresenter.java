/*
 * Fetches one page of already-reviewed entries. getData sends the page number as the "current"
 * query parameter to the allAssessment endpoint, and the callback passes the outcome to one of the
 * view's showData, onEmpty or onError. The view and context are set once at construction and used
 * by every request; the presenter keeps no paging state, so the caller owns the page counter.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.allready;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class AllReadyEvaluatePresenter implements AllReadyEvaluateContract.Presenter {


    AllReadyEvaluateContract.View mView;

    Context mContext;

    public AllReadyEvaluatePresenter(Context mContext, AllReadyEvaluateContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int p) {

        HttpParams params = new HttpParams();

        params.put("current", p);

        OkGoRequest.get(UrlUtils.allAssessment, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<AllReadyEvaluateEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<AllReadyEvaluateEntity>>> response) {
                super.onError(response);

                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");

                // A failed request shows a toast first, then hands the screen to the view's error
                // state.
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<AllReadyEvaluateEntity>>> response) {
                super.onSuccess(response);

                if (response.body() != null) {
                    // A missing list and an empty list both count as no data, so showData only
                    // receives a non-empty list.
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
