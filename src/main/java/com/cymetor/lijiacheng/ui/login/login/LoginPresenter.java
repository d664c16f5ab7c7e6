/*
 * Sends the login screen's three network requests (account login, SMS code and WeChat code
 * exchange) and turns each reply into one call on the stored view. Each request goes through
 * OkGoRequest with a JsonCallback typed to the expected LazyResponse payload. Transport failures
 * show the generic retry toast and call onError; a parsed body is checked against a status code
 * before the view gets any data. The success status differs per request: 200 for login and the SMS
 * code, 1 for WeChat login. The context and view are fixed at construction and shared by every
 * callback.
 */
package com.cymetor.lijiacheng.ui.login.login;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class LoginPresenter implements LoginContract.Presenter {


    LoginContract.View mView;
    Context mContext;

    /**
     * Every callback below reports to mView, so the view passed here receives all results; nothing
     * in this class replaces or clears it.
     */
    public LoginPresenter(Context context, LoginContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void login(LoginEntity.Parmars parmars) {
        // Sends the params object as a JSON body, with the shared headers, to the authenticate
        // endpoint.
        OkGoRequest.postJson(UrlUtils.authenticate, mContext, OkGoRequest.getHeaders(), parmars, new JsonCallback<LazyResponse<LoginEntity.Response>>() {

            @Override
            public void onError(Response<LazyResponse<LoginEntity.Response>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<LoginEntity.Response>> response) {
                super.onSuccess(response);
                if (response.body()!=null){
                    if (response.body().getStatus()==200){
                        mView.loginSuccessed(response.body().getData());
                    }else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onEmpty();
                    }
                }else {
                    // A reply with no parsed body goes straight to onError, without a toast.
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void sendCode(String mobile) {
        // The mobile number and a fixed LOGIN scene are path segments. For mobile 123 the URL is
        // UrlUtils.sendCode followed by 123/LOGIN, so the prefix must supply any separator before
        // the number.
        OkGoRequest.get(UrlUtils.sendCode + mobile + "/LOGIN", mContext, new JsonCallback<LazyResponse<String>>() {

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
                    // Any status other than 200 shows the server msg and reports onError.
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    } else {
                        mView.sendCodeSuccess();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }

            }
        });
    }

    @Override
    public void wxLogin(String code) {

        HttpParams params = new HttpParams();
        params.put("code", code);

        OkGoRequest.get(UrlUtils.wx_openid, mContext, params, new JsonCallback<LazyResponse<UserEntity>>() {

            @Override
            public void onError(Response<LazyResponse<UserEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<UserEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Success needs both status 1 and non-null data; if either is missing, the
                    // server msg is shown and the view gets onError.
                    if (response.body().getData() != null && response.body().getStatus() == 1) {
                        mView.wxLoginSuccess(response.body().getData());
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
