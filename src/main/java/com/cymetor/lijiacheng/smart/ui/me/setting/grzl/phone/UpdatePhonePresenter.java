/*
 * Sends the three phone-change requests (asking for a verification code, checking a code against a
 * phone, and committing the new number) and reports each outcome to the view. Every request
 * carries the shared headers from OkGoRequest and is handled the same way. A transport error or a
 * null body shows a generic retry toast and calls onError. A status other than 200 shows the
 * server's message and calls onError. Status 200 calls the success callback that belongs to that
 * request, so each branch ends in exactly one view callback.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.phone;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class UpdatePhonePresenter implements UpdatePhoneContract.Presenter {

    /**
     * Passed to every request as its context; mView receives the outcome callbacks.
     */
    Context mContext;
    UpdatePhoneContract.View mView;

    public UpdatePhonePresenter(Context context, UpdatePhoneContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void commit(String phone, String code) {
        // The phone and code become two path segments, so phone p and code c give amendPhone + p +
        // "/" + c. This is the only request of the three sent with PUT.
        OkGoRequest.put(UrlUtils.amendPhone + phone + "/" + code, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                // A missing body is treated like a transport error, so the view still gets onError
                // rather than no callback at all.
                if (response.body() != null) {
                    // Success is judged by the status field of the parsed body, not by the HTTP
                    // code alone.
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    } else {
                        mView.bindSuccess();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void getCode(String phone) {
        // The literal PHONE is the last segment, so phone p requests sendCode + p + "/PHONE".
        OkGoRequest.get(UrlUtils.sendCode + phone + "/PHONE", mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    } else mView.showCode();
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void verifierPhone(String phone, String code) {
        // Same phone/code path layout as commit but sent as GET; status 200 leads to
        // verifierPhoneSuccess instead of bindSuccess.
        OkGoRequest.get(UrlUtils.verifierPhone + phone + "/" + code, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    } else mView.verifierPhoneSuccess();
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
