/*
 * Requests one page of reviews for a product code and reports the result to the view. Data goes to
 * showData, and a null or empty list goes to onEmpty. A null body or a failed request shows a
 * toast and then calls onError.
 */
package com.cymetor.lijiacheng.ui.me.evaluate;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class EvaluatePresenter implements EvaluateContract.Presenter {
    EvaluateContract.View mView;
    Context mContext;

    public EvaluatePresenter(Context mContext, EvaluateContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int page,String goods_id) {
        HttpParams httpParams = new HttpParams();
        // The product id is sent as productCode, and the 1-based page number is sent as current.
        httpParams.put("productCode", goods_id);
        httpParams.put("current", page);
        OkGoRequest.get(UrlUtils.assessmentProduct, mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<ArrayList<EvaluateEntity>>>() {

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<EvaluateEntity>>> response) {
                // The base callback's handling runs before the view is told.
                super.onSuccess(response);
                if (response.body() != null) {
                    // An empty list means no reviews at all on page 1, or the end of paging on
                    // later pages; the activity tells these apart.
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

            @Override
            public void onError(Response<LazyResponse<ArrayList<EvaluateEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }
        });
    }
}
