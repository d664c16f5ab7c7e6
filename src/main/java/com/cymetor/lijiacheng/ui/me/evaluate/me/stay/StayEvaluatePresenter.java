/*
 * Loads one page of products the user has not yet evaluated and routes the result to the view. The
 * request goes to UrlUtils.assessmentUser with the shared headers. Each response leads to one view
 * call: showData for a non-empty list, onEmpty for a null or empty list, or onError, with a toast,
 * when the body is missing or the request fails.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.stay;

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

    Context mContext;
    StayEvaluateContract.View mView;

    public StayEvaluatePresenter(Context mContext, StayEvaluateContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int page) {
        HttpParams httpParams = new HttpParams();
        // The fragment's page counter is sent as "current", 1 for the first page.
        httpParams.put("current", page);
        OkGoRequest.get(UrlUtils.assessmentUser, mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<ArrayList<StayEvaluateEntity>>>() {
            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<StayEvaluateEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Keeping empty lists out of showData lets the view treat an empty first page
                    // differently from an empty later page.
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
            public void onError(Response<LazyResponse<ArrayList<StayEvaluateEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }
        });
    }
}
