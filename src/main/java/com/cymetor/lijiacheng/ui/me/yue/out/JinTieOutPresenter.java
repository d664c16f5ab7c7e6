/*
 * Sends the two network requests behind the transfer-out screen through OkGoRequest and maps each
 * reply to one view callback. hasPayPwd sends a GET to verifyPassword and passes the Boolean data
 * to isHasPayPwd on code 200. out POSTs money and payPassword to transferBalance and calls
 * outSuccess on code 200. A network error, a non-200 code or a null body each shows a toast and
 * calls onError, so the view can dismiss its progress dialog.
 */
package com.cymetor.lijiacheng.ui.me.yue.out;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class JinTieOutPresenter implements JinTieOutContract.Presenter {
    Context mContext;
    JinTieOutContract.View mView;

    /**
     * Keeps the context for requests and the view for callbacks for as long as the presenter
     * lives.
     */
    public JinTieOutPresenter(Context mContext, JinTieOutContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void out(String number, String payPwd) {
        HttpParams params = new HttpParams();
        // The number argument goes to the server under the key money, as the trimmed text from the
        // field.
        params.put("money", number);
        params.put("payPassword", payPwd);
        OkGoRequest.post(UrlUtils.transferBalance, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                // With no server reply to read, the generic retry toast is shown.
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // The server's message is shown whatever the code, before success is decided.
                    ToastHelper.getInstance().showToast(response.body().getMsg());
                    // Only code 200 is success; a code of 400 with a message shows that message
                    // and then calls onError.
                    if (response.body().getCode() == 200) {
                        mView.outSuccess();
                    } else {
                        mView.onError();
                    }
                } else {
                    // A missing body is handled the same way as a transport failure.
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void hasPayPwd() {
        OkGoRequest.get(UrlUtils.verifyPassword, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<Boolean>>() {
            @Override
            public void onError(Response<LazyResponse<Boolean>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<Boolean>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        // The returned flag chooses between the password dialog and the
                        // find-password screen.
                        mView.isHasPayPwd(response.body().getData());
                    } else {
                        // The message is shown only on failure here; a successful check shows no
                        // toast.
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
