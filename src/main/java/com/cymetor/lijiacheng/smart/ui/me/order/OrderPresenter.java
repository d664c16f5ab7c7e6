/*
 * Sends the order list's network requests and turns each result into a call on the view. getData
 * pages the list by status. delete, confirmOrder and chanelOrder act on one order number, and on
 * success all three report through chanelSuccess. For the single-order calls, a failed request, a
 * missing body or a non-200 result shows a message and closes the progress dialog through
 * hideProgress or chanelError.
 */
package com.cymetor.lijiacheng.smart.ui.me.order;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class OrderPresenter implements OrderContract.Presenter {
    Context mContext;
    OrderContract.View mView;

    public OrderPresenter(Context mContext, OrderContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int page, int state) {
        HttpParams httpParams = new HttpParams();
        // The page size of 10 must match the page * 10 check in OrderFragment's load-more
        // listener.
        httpParams.put("page", page);
        httpParams.put("size", 10);
        // Status 0 asks the base orders endpoint for all orders; any other status is added as a
        // path segment, so status 3 requests smartOrders + "/3".
        OkGoRequest.get(UrlUtils.smartOrders + (state == 0 ? "" : "/" + state), mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<ArrayList<OrderEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<OrderEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<OrderEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A null or empty list goes to onEmpty, so showData always gets at least one
                    // order.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mView.showData(response.body().getData());
                    } else {
                        mView.onEmpty();
                    }
                } else {
                    // A response with no body is treated the same as a failed request.
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void delete(String orderNo) {
        OkGoRequest.delete(UrlUtils.smartDeleteOrder + orderNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Any status other than 200 shows the server's own message and only closes the
                    // dialog.
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideProgress();
                    } else {
                        // Success goes through chanelSuccess, which broadcasts the refresh event
                        // and closes the dialog.
                        mView.chanelSuccess();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.hideProgress();
                }
            }
        });
    }

    @Override
    public void confirmOrder(String orderNo) {
        // Sent as a PUT with the order number appended to the confirm-receipt endpoint; results
        // are handled the same way as in delete.
        OkGoRequest.put(UrlUtils.smartConfirmReceipt + orderNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {

            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideProgress();
                    } else {
                        mView.chanelSuccess();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.hideProgress();
                }
            }
        });
    }

    @Override
    public void chanelOrder(String orderNo, String reason) {
        // The reason code is added as the last path segment after the order number, not as a query
        // parameter.
        OkGoRequest.put(UrlUtils.smartCancelOrder + orderNo + "/" + reason, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.chanelError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Success here depends on getCode being 200.
                    if (response.body().getCode() == 200) {
                        ToastHelper.getInstance().showToast("订单取消成功");
                        mView.chanelSuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.chanelError();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.chanelError();
                }
            }
        });
    }
}
