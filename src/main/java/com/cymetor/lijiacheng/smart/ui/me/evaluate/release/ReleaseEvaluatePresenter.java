/*
 * Sends a review as a multipart POST through OkGo and reports the outcome to the view. Each branch
 * of the callback ends in either evaluateSuccess or onError, so the screen's progress dialog is
 * closed after a reply or a failure.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.release;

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
        mContext = context;
        mView = view;
    }

    @Override
    public void evaluate(ReleaseEvaluateEntity entityParam) {
        HttpParams params = new HttpParams();
        params.put("content", entityParam.getContent());
        params.put("productCode", entityParam.getProductCode());
        params.put("specValues", entityParam.getSpecValues());
        params.put("productScore", entityParam.getProductScore());
        params.put("kfScore", entityParam.getKfScore());
        params.put("wlScore", entityParam.getWlScore());
        params.put("ifNiming", entityParam.getIfNiming());
        // Each photo is put under the same imgFile key; OkGo's HttpParams keeps a list of files
        // per key, so all of them are uploaded, and an empty list sends none.
        for (File file : entityParam.getImgFile()) {
            params.put("imgFile", file);
        }
        params.put("orderNo", entityParam.getOrderNo());
        OkGoRequest.post(UrlUtils.addAssessment, mContext, OkGoRequest.getHeaders(), params,new JsonCallback<LazyResponse<String>>(){
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                // super runs first so JsonCallback's own error handling happens before the toast.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if(response.body()!=null){
                    // Only code 200 in the body counts as success; any other code shows the
                    // server's msg text and reports an error, and an empty body shows the generic
                    // retry toast instead.
                    if(response.body().getCode()==200){
                        mView.evaluateSuccess();
                    }else{
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                }else{
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
