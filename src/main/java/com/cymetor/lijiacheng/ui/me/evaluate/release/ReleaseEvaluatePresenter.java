/*
 * Turns a filled ReleaseEvaluateEntity into a form post carrying the image files to the
 * addAssessment endpoint and reports the outcome to the view. evaluate copies each field into
 * HttpParams and sends them with the shared headers. The outcome maps to one of two view methods:
 * evaluateSuccess when the body carries code 200, and onError otherwise, with a toast shown for
 * each failure.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.release;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.io.File;

public class ReleaseEvaluatePresenter implements ReleaseEvaluateContract.Presenter {

    Context mContext;
    ReleaseEvaluateContract.View mView;

    public ReleaseEvaluatePresenter(Context context, ReleaseEvaluateContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void evaluate(ReleaseEvaluateEntity releaseEvaluateEntity) {
        HttpParams params = new HttpParams();

        params.put("content", releaseEvaluateEntity.getContent());
        params.put("productCode", releaseEvaluateEntity.getProductCode());
        params.put("specValues", releaseEvaluateEntity.getSpecValues());
        // The three scores are sent as the floats read from the rating bars.
        params.put("productScore", releaseEvaluateEntity.getProductScore());
        params.put("kfScore", releaseEvaluateEntity.getKfScore());
        params.put("wlScore", releaseEvaluateEntity.getWlScore());
        params.put("ifNiming", releaseEvaluateEntity.getIfNiming());
        // Each image goes under the same imgFile key; submit always sets the list, so an empty
        // grid adds no file parts.
        for (File file : releaseEvaluateEntity.getImgFile()) {
            params.put("imgFile", file);
        }
        params.put("orderNo", releaseEvaluateEntity.getOrderNo());

        OkGoRequest.post(UrlUtils.addAssessment, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Only code 200 counts as success; any other code shows the server's msg text.
                    if (response.body().getCode() == 200) {
                        mView.evaluateSuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                } else {
                    // A null body is handled the same way as a network error.
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
