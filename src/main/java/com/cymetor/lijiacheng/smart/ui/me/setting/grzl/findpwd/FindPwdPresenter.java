/*
 * Sends the two network requests of the first step and turns each reply into exactly one call on
 * the view. Both methods issue a GET with the shared headers and handle replies the same way.
 * Transport errors and empty bodies show a generic retry toast and call onError. A body whose
 * status is not 200 shows the server's message and calls onError, and status 200 calls the success
 * callback.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class FindPwdPresenter implements FindPwdContract.Presenter {

    Context mContext;
    FindPwdContract.View mView;

    public FindPwdPresenter(Context mContext, FindPwdContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getCode(String phoneNumber) {
        // The phone number and a fixed PASSWORD suffix become path segments; for example, phone
        // 123 gives sendCode + "123/PASSWORD".
        OkGoRequest.get(UrlUtils.sendCode + phoneNumber + "/PASSWORD", mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                    // A success at the HTTP level can still carry a business failure, so the body
                    // status must be checked before calling showCode.
                    if (response.body().getStatus() != 200){
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }else {
                        mView.showCode();
                    }

                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void submit(String phoneNumber, String code) {
        // Phone and code form two path segments; for example, phone 123 and code 4567 give
        // verifierPhone + "123/4567".
        OkGoRequest.get(UrlUtils.verifierPhone + phoneNumber+"/"+code,mContext, OkGoRequest.getHeaders(),new JsonCallback<LazyResponse<String>>(){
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
                    if (response.body().getStatus() != 200){
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }else {
                        mView.success();
                    }

                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }


}
