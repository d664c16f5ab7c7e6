/*
 * Drives the change-phone screen's three server calls: requesting an SMS code, checking a phone
 * and code pair, and submitting the new phone. Each method builds a URL by appending its arguments
 * as path segments to a UrlUtils base and sends it with the shared headers from OkGoRequest. Every
 * callback then reports to the stored view in the same way. A null body or a transport error shows
 * a generic toast and calls onError. A body whose status is not 200 shows the server's message and
 * calls onError. Only status 200 reaches the method's own success callback on the view.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.phone;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class UpdatePhonePresenter implements UpdatePhoneContract.Presenter {
    /**
     * Both are set once in the constructor. Every request callback reports to this view, and each
     * request is sent with this context.
     */
    UpdatePhoneContract.View mView;
    Context mContext;

    public UpdatePhonePresenter(Context mContext, UpdatePhoneContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void commit(String phone, String code) {
        // A PUT, not a GET, submits the change; for example, phone 123 and code 456 give
        // amendPhone + "123/456".
        OkGoRequest.put(UrlUtils.amendPhone + phone + "/" + code, mContext
                , OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // Success is decided by the body's status field, not by the HTTP
                            // result alone; any other value, such as 500, shows the server's msg
                            // text.
                            if (response.body().getStatus() != 200) {
                                ToastHelper.getInstance().showToast(response.body().getMsg() );
                                mView.onError();
                            } else {
                                mView.bindSuccess();
                            }
                        } else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~" );
                            mView.onError();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<String>> response) {
                        super.onError(response);
                        // Network and parse failures arrive here instead of in onSuccess, so the
                        // view hears of a failure on both paths.
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~" );
                        mView.onError();
                    }
                });
    }

    @Override
    public void getCode(String phone) {
        // A literal "/PHONE" segment follows the number, so phone 123 requests sendCode +
        // "123/PHONE"; only status 200 calls the view's showCode.
        OkGoRequest.get(UrlUtils.sendCode + phone + "/PHONE", mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {

            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~" );
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg() );
                        mView.onError();
                    } else {
                        mView.showCode();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~" );
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void verifierPhone(String phone, String code) {
        // The path has the same shape as in commit but is sent as a GET; it only checks the pair
        // and reports verifierPhoneSuccess.
        OkGoRequest.get(UrlUtils.verifierPhone + phone + "/" + code, mContext
                , OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            if (response.body().getStatus() != 200) {
                                ToastHelper.getInstance().showToast(response.body().getMsg());
                                mView.onError();
                            } else {
                                mView.verifierPhoneSuccess();
                            }
                        } else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~" );
                            mView.onError();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<String>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }
                });
    }
}
