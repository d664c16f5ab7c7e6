/*
 * Runs the three login-screen requests through OkGoRequest and maps each reply onto
 * LoginContract.View callbacks. Every callback calls JsonCallback's handler first, then treats a
 * transport error or a null body as a server failure with a toast and onError. The success test
 * differs per request: login checks the body's code for 200, sendCode checks its status for 200,
 * and wxLogin needs status 1 with non-null data.
 */
package com.cymetor.lijiacheng.smart.ui.login.login;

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
    Context mContext;
    LoginContract.View mView;

    public LoginPresenter(Context mContext, LoginContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void login(LoginEntity.Parmars parmars) {
        // Parmars is posted as a JSON body with the common headers, and a 200 code hands the token
        // reply to loginSuccessed.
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
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.loginSuccessed(response.body().getData());
                    } else {
                        // A non-200 code shows the server message and reports onEmpty rather than
                        // onError; LoginActivity dismisses the progress dialog for both.
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onEmpty();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void sendCode(String phone) {
        // The phone number becomes a path segment: the URL is sendCode followed by the phone and
        // then /LOGIN, and no query parameters are sent.
        OkGoRequest.get(UrlUtils.sendCode + phone + "/LOGIN", mContext, new JsonCallback<LazyResponse<String>>() {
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
                    // Any status other than 200 shows the server message. Only 200 starts the
                    // countdown through sendCodeSuccess.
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
        // The code is sent as a query parameter to wx_openid. LoginActivity's wxLoginSuccess has
        // an empty body, so a success has no visible effect there.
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
                    // Both conditions must hold: status 1 with null data, or data with any other
                    // status, is shown as an error.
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
