/*
 * Fetches one page of the user's already-completed evaluations and hands the result to the view.
 * The callback makes one view call per response: showData for a non-empty list, onEmpty for a
 * missing or empty list, or onError, with a toast, when the body is missing or the request fails.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.allready;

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

    Context mContext;
    AllReadyEvaluateContract.View mView;

    public AllReadyEvaluatePresenter(Context mContext, AllReadyEvaluateContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int page) {
        HttpParams httpParams = new HttpParams();
        // The page number is sent as the "current" query parameter, so callers pass 1 for the
        // first page.
        httpParams.put("current", page);
        OkGoRequest.get(UrlUtils.allAssessment, mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<ArrayList<AllReadyEvaluateEntity>>>() {
            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<AllReadyEvaluateEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A null list and an empty list are treated alike, so the view never receives
                    // an empty list through showData.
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

            @Override
            public void onError(Response<LazyResponse<ArrayList<AllReadyEvaluateEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }
        });
    }
}
