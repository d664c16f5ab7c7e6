/*
 * Turns payment actions from the order-pay screen into server requests and reports each outcome
 * back to the view. The four pay methods post the same params object to UrlUtils.payMoney. They
 * differ only in the payWay value, and yuePay and jinTiePay also send a payment password.
 * hasPayPwd and getData use GET requests instead. Every result arrives asynchronously through a
 * JsonCallback. Each failure path shows a toast and then calls one view method to reset the
 * screen: hideAll, onError or getDataError.
 */
package com.cymetor.lijiacheng.ui.pay.order;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.wxapi.WXBean;

public class OrderPayPresenter implements OrderPayContract.Presenter {
    /**
     * Passed to every request made by this presenter.
     */
    Context mContext;
    /**
     * Receives every success and failure result from the callbacks below.
     */
    OrderPayContract.View mView;

    public OrderPayPresenter(Context mContext, OrderPayContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * Fetches Alipay order info for orderNo and hands the data string to doAliPay as it is.
     * Success is decided only by the body and its data being non-null, not by the response code.
     */
    @Override
    public void getAliPayInfo(String orderNo) {
        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        // All pay methods share one endpoint, and this value tells the server which one is meant.
        params.setPayWay("2");
        OkGoRequest.postJson(UrlUtils.payMoney, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                // If the server answers with a body whose data is null, the user sees the same
                // retry toast and hideAll as on a network error.
                if (response.body() != null && response.body().getData() != null) {
                    mView.doAliPay(response.body().getData());
                } else {
                    ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                    mView.hideAll();
                }
            }
        });
    }

    /**
     * Same flow as getAliPayInfo, but the data is parsed as a WXBean and goes to doWechatPay.
     */
    @Override
    public void getWeChatPayInfo(String orderNo) {
        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        params.setPayWay("1");
        OkGoRequest.postJson(UrlUtils.payMoney, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<WXBean>>() {
            @Override
            public void onError(Response<LazyResponse<WXBean>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<WXBean>> response) {
                super.onSuccess(response);
                if (response.body() != null && response.body().getData() != null) {
                    mView.doWechatPay(response.body().getData());
                } else {
                    ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                    mView.hideAll();
                }
            }
        });
    }

    /**
     * Pays with a password and expects no data back. Here success means code 200. Any other code
     * shows the server's msg as the toast, then calls hideAll.
     */
    @Override
    public void yuePay(String orderNo, String payPassword) {
        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        params.setPayWay("3");
        params.setPayPassword(payPassword);
        OkGoRequest.postJson(UrlUtils.payMoney, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                // A non-null body with, say, code 500 and msg "x" shows "x" rather than the fixed
                // retry text.
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.yuePaySuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                    mView.hideAll();
                }
            }
        });
    }

    /**
     * Mirrors yuePay, with its own payWay value and jinTiePaySuccess as the success callback.
     */
    @Override
    public void jinTiePay(String orderNo, String payPassword) {
        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        params.setPayWay("4");
        params.setPayPassword(payPassword);
        OkGoRequest.postJson(UrlUtils.payMoney, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.jinTiePaySuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                    mView.hideAll();
                }
            }
        });
    }

    @Override
    public void getYinLianPayInfo(String orderNo) {

    }

    /**
     * Asks the server whether a pay password is set. With code 200, the Boolean data is forwarded
     * to isHasPayPwd. Every failure goes to onError rather than hideAll, so the view resets
     * differently than after a failed payment.
     */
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

    /**
     * Loads the amount shown for an order. It passes the data string to showData on code 200 and
     * calls getDataError otherwise.
     */
    @Override
    public void getData(String orderNo) {
        // orderNo is joined straight onto the payAmount URL, with no separator or encoding added
        // here.
        OkGoRequest.get(UrlUtils.payAmount+orderNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.getDataError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.showData(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.getDataError();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.getDataError();
                }
            }
        });
    }
}
