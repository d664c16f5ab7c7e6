/*
 * Requests one page of a product's evaluations and reports the result to the view. A non-empty
 * list goes to showData, and a null or empty list goes to onEmpty. A failed request or a missing
 * body shows a retry toast and then calls onError.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate;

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
    public void getData(int current,String goods_id) {
        HttpParams params = new HttpParams();
        // The goods id is sent as productCode and the page number as current, unchanged; the
        // evaluation screen starts current at 1.
        params.put("productCode", goods_id);
        params.put("current", current);
        OkGoRequest.get(UrlUtils.assessmentProduct, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<EvaluateEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<EvaluateEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<EvaluateEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Null and empty lists both go to onEmpty, so the view handles them the same
                    // way.
                    if (response.body().getData() == null || response.body().getData().isEmpty()) {
                        mView.onEmpty();
                    } else {
                        mView.showData(response.body().getData());
                    }
                } else {
                    // A missing body gets the same toast and onError as a failed request, which
                    // clears the loaded rows on the evaluation screen.
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
