/*
 * Makes the two network calls of the audit progress screen through OkGoRequest and reports each
 * outcome to the view. getData sends a GET to the detail URL with the order id appended and hands
 * on the entity only when data is present and the code is 200. submitExpress sends Params as a
 * JSON PUT and branches on the code alone. Each failure path shows a toast before calling the
 * view's error method.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq.shjd;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class ShjdPresenter implements ShjdContract.Presenter{
    Context mContext;
    ShjdContract.View mView;
    public ShjdPresenter(Context mContext,ShjdContract.View view){
        this.mContext = mContext;
        this.mView = view;
    }

    @Override
    public void getData(String orderId) {
        // Example: with orderId "123" the URL is UrlUtils.auditDetail followed directly by 123, as
        // no separator is added here.
        OkGoRequest.get(UrlUtils.auditDetail +orderId, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ShjdEntity>>() {
            @Override
            public void onError(Response<LazyResponse<ShjdEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ShjdEntity>> response) {
                super.onSuccess(response);
                if(response.body() != null) {
                    // A 200 code with null data counts as a failure, so showData is never given
                    // null from this call.
                    if(response.body().getData() != null && response.body().getCode() == 200) {
                        mView.showData(response.body().getData());
                    } else{
                        // For a non-200 reply, the server's msg text is shown as received.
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

    @Override
    public void submitExpress(ShjdEntity.Params params) {
        // The String data of the reply is not read; only code and msg decide what happens.
        OkGoRequest.putJson(UrlUtils.backLogistics, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.submitError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if(response.body() != null) {
                    // The server message is shown for every non-null reply, success or not, and it
                    // is the only success feedback, since submitSuccess just reloads.
                    ToastHelper.getInstance().showToast(response.body().getMsg());
                    if(response.body().getCode() == 200) {
                        mView.submitSuccess();
                    } else{
                        mView.submitError();
                    }
                }else{
                    // A null body after a transport-level success is handled like a network error,
                    // so the progress dialog still gets dismissed through submitError.
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.submitError();
                }
            }
        });
    }
}
