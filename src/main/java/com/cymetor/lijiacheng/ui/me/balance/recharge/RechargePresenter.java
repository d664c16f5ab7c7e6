/*
 * Starts a balance top-up by posting the requested amount to one of two server endpoints, one per
 * payment channel, and passes the returned payment data to the view. wxPay and aliPay build the
 * same form parameter and attach the shared request headers. Their callbacks then split into three
 * outcomes: a transport error, a body with code 200 and non-null data, or any other body. Only the
 * second outcome reaches doWxPay or doAliPay. Every other path shows a toast and calls the view's
 * onError so the screen can recover.
 */
package com.cymetor.lijiacheng.ui.me.balance.recharge;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.wxapi.WXBean;

public class RechargePresenter implements RechargeContract.Presenter {

    Context mContext;
    RechargeContract.View mView;

    public RechargePresenter(Context mContext, RechargeContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }
    @Override
    public void wxPay(String totalAmount) {
        HttpParams params = new HttpParams();
        // The amount goes to the server as the string the caller gave, without parsing or
        // validation here.
        params.put("totalAmount", totalAmount);
        OkGoRequest.post(UrlUtils.wxRecharge, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<WXBean>>() {
            @Override
            public void onError(Response<LazyResponse<WXBean>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<WXBean>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Both checks must pass. A body with code 200 but null data, or any other
                    // code, falls to the else branch and shows the server's own message.
                    if (response.body().getData() != null && response.body().getCode()== 200) {
                        mView.doWxPay(response.body().getData());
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
    public void aliPay(String totalAmount) {
        HttpParams params = new HttpParams();
        params.put("totalAmount", totalAmount);
        // Same flow as wxPay, except that the response data is a plain string handed unchanged to
        // doAliPay.
        OkGoRequest.post(UrlUtils.aliRecharge, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {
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
                    if (response.body().getData() != null && response.body().getCode()== 200) {
                        mView.doAliPay(response.body().getData());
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
