/*
 * Saves the new payment password with a PUT to payPasswordSet, sending it as the payPassword
 * parameter with the shared headers. Replies map to the view as in step one. Status 200 calls
 * success, and any other status shows the server message and calls onError. A transport error or
 * empty body shows a generic retry toast and calls onError.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class FindPwdStep2Presenter implements FindPwdStep2Contract.Presenter {
    Context mContext;
    FindPwdStep2Contract.View mView;

    public FindPwdStep2Presenter(Context mContext, FindPwdStep2Contract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void commit(String newPwd) {
        HttpParams params = new HttpParams("payPassword", newPwd);
        OkGoRequest.put(UrlUtils.payPasswordSet, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {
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
                    // The body's status, not the HTTP result, decides the outcome; a status of 200
                    // here is the only path to success().
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    } else {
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
