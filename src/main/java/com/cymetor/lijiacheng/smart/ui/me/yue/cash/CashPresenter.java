/*
 * Sends the two network requests behind the withdrawal screen and reports the results to the view.
 * hasPayPwd asks the server whether a payment password exists and passes the answer to
 * isHasPayPwd. cash wraps the inputs in a CashEntity and posts them. In both requests, a body with
 * code 200 counts as success and any other code shows the server's message. A missing body or a
 * transport error shows a generic toast, and each of these failures ends in mView.onError.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue.cash;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class CashPresenter implements CashContract.Presenter {
    private Context mContext;
    private CashContract.View mView;

    public CashPresenter(Context context, CashContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void cash(String cashNumber, String payPassWord, String payee, String realName) {
        CashEntity entity = new CashEntity();
        // The argument names map onto the body fields: realName becomes aliName and payee becomes
        // aliNo.
        entity.setAliName(realName);
        entity.setPayPassWord(payPassWord);
        entity.setAliNo(payee);
        entity.setAmount(cashNumber);

        OkGoRequest.postJson(UrlUtils.smartWithdrawApply, mContext, OkGoRequest.getHeaders(), entity, new JsonCallback<LazyResponse<String>>() {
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
                    // Only code 200 counts as success. Any other code, e.g. a wrong password,
                    // shows the body's msg as a toast, and onError dismisses the progress dialog.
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
            public void onSuccess(Response<LazyResponse<Boolean>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        // The Boolean data is handed to the view unchanged, and the view chooses
                        // between the password dialog and FindPwdActivity.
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

            @Override
            public void onError(Response<LazyResponse<Boolean>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }
        });
    }
}
