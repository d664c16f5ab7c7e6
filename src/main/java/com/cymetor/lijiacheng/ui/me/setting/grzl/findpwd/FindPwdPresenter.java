/*
 * Sends the two network requests of the code step and turns each reply into a view callback. Both
 * methods build a GET URL by appending the inputs to a UrlUtils base path, and both handle the
 * reply the same way. A body status of 200 leads to showCode or success. Any other status shows
 * the server's message, and a missing body or a transport failure shows a generic retry toast; all
 * three of these call onError. Every outcome ends in a view call, which is what dismisses the
 * activity's progress dialog.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd;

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

    public FindPwdPresenter(Context context, FindPwdContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getCode(String phoneNum) {
        // With phone "123" the path is sendCode followed by "123/PASSWORD". The number goes in
        // unencoded.
        OkGoRequest.get(UrlUtils.sendCode + phoneNum + "/PASSWORD", mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                    // This is the status field inside the parsed body, not the HTTP code;
                    // transport failures arrive in onError instead.
                    if (response.body().getStatus() == 200) {//解析成功
                        mView.showCode();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });

    }

    @Override
    public void submit(String phoneNum, String code) {
        // Phone and code become two path segments: for phone "123" and code "4567", the URL is
        // verifierPhone followed by "123/4567".
        OkGoRequest.get(UrlUtils.verifierPhone + phoneNum + "/" + code, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                    if (response.body().getStatus() == 200) {//解析成功
                        mView.success();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });

    }

}
