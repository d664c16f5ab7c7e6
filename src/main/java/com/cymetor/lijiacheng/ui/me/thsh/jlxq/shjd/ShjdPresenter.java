/*
 * Turns the contract's two requests into HTTP calls through OkGoRequest and reports each outcome
 * to the view. getData sends a GET for a record, and submitExpress sends Params as a PUT JSON
 * body. Each callback path shown ends in one view call, with a toast on failure paths. Both calls
 * first run the JsonCallback super method, then apply their own checks on the body and code.
 */
package com.cymetor.lijiacheng.ui.me.thsh.jlxq.shjd;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class ShjdPresenter implements ShjdContract.Presenter {
    Context mContext;
    ShjdContract.View mView;

    public ShjdPresenter(Context mContext, ShjdContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(String no) {
        // The number is appended directly, with no separator, to auditDetail; headers come from
        // getHeaders.
        OkGoRequest.get(UrlUtils.auditDetail + no, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ShjdEntity>>() {
            @Override
            public void onError(Response<LazyResponse<ShjdEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ShjdEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null){
                    // Both non-null data and code 200 are needed; code 200 with null data is
                    // treated as failure and shows the server's message.
                    if (response.body().getData() != null && response.body().getCode() == 200){
                        mView.showData(response.body().getData());
                    }else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }

        });
    }

    @Override
    public void submitExpress(ShjdEntity.Params params) {
        // Params is sent as the JSON request body along with the shared headers.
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
                if (response.body() != null){
                    // The server message is shown whether the code is 200 or not.
                    ToastHelper.getInstance().showToast(response.body().getMsg());
                    // Only code 200 counts as success; any other code reaches submitError, which
                    // dismisses the progress dialog.
                    if (response.body().getCode() == 200){
                        mView.submitSuccess();
                    }else {
                        mView.submitError();
                    }

                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.submitError();
                }
            }
        });
    }
}
