/*
 * Sends the two withdrawal-related requests for the cash screen and reports each outcome to the
 * view given at construction. cash posts the amount, pay password, aliAccount and aliName to the
 * withdraw-apply endpoint, while hasPayPwd asks the verify-password endpoint whether a pay
 * password exists. Both callbacks follow one pattern: a body with code 200 reaches the view's
 * success method, and anything else shows a toast and calls onError.
 */
package com.cymetor.lijiacheng.ui.me.balance.cash;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class CashPresenter implements CashContract.Presenter {
    /**
     * mContext is passed to every OkGoRequest call; mView receives one outcome call for each
     * callback that fires.
     */
    private Context mContext;
    private CashContract.View mView;

    public CashPresenter(Context context, CashContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void cash(String money, String password, String aliAccount, String aliName) {

        // The keys amount, payPassword, aliNo and aliName are the form fields sent to the
        // endpoint; values go out as given, with no check here for empty or malformed input.
        HttpParams params = new HttpParams();
        params.put("amount", money);
        params.put("payPassword", password);
        params.put("aliNo", aliAccount);
        params.put("aliName", aliName);

        OkGoRequest.post(UrlUtils.withdrawApply, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {

            @Override
            public void onError(Response<LazyResponse<String>> response) {
                // super runs JsonCallback's own error handling before the toast and the view
                // callback.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                // Three outcomes: a null body is handled like a transport error, code 200 is
                // success, and any other code shows the server's msg text, so a reply with code
                // 500 and a msg shows that msg and then calls onError.
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        ToastHelper.getInstance().showToast("提现成功，请等待系统处理");
                        mView.cashSuccess();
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
                        // The Boolean data is passed through unchanged; no default is applied here
                        // if the server omits it.
                        mView.isHasPayPwd(response.body().getData());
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
