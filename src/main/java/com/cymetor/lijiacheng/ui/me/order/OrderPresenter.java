/*
 * Sends the order screen's network requests and turns each reply into calls on OrderContract.View.
 * getData fetches one page of orders for a status. delete, confirmOrder and chanelOrder each
 * change one order by number and report success through chanelSuccess. Failures show a toast here
 * before the view is told, so the view only resets its own state. Requests go through OkGoRequest
 * with the shared headers, and replies arrive in JsonCallback's onSuccess or onError.
 */
package com.cymetor.lijiacheng.ui.me.order;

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

    /**
     * The view is held for the presenter's lifetime and called from every reply.
     */
    public OrderPresenter(Context mContext, OrderContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int p, int type) {
        HttpParams httpParams = new HttpParams();
        // The page goes in the current query parameter and the status is appended to the path,
        // except status 0, which uses the bare orders URL. For example, page 2 of status 3
        // requests orders + "3" with current=2.
        httpParams.put("current", p);
        OkGoRequest.get(UrlUtils.orders + (type == 0 ? "" : type), mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<ArrayList<OrderEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<OrderEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<OrderEntity>>> response) {
                super.onSuccess(response);

                // A missing body counts as an error, while a null or empty list counts as empty.
                // This lets the view tell a failed page from the end of the data.
                if (response.body() != null) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mView.showData(response.body().getData());
                    } else {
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
    public void delete(String orderNo) {
        OkGoRequest.delete(UrlUtils.deleteOrder + orderNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {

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
                    // Success here means getStatus() == 200. Any other status shows the server's
                    // message and only hides the progress dialog.
                    if (response.body().getStatus() == 200) {
                        mView.chanelSuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideProgress();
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
        OkGoRequest.put(UrlUtils.confirmReceipt + orderNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                    if (response.body().getStatus() == 200) {
                        // Success reuses chanelSuccess, which also triggers a list reload through
                        // event 1008.
                        mView.chanelSuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideProgress();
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
        // The reason number forms the last path segment, so order "A1" with reason "3" becomes
        // cancelOrder + "A1/3".
        OkGoRequest.put(UrlUtils.cancelOrder + orderNo + "/" + reason, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                    // Cancel judges success by getCode() instead of getStatus(). A non-200 code, a
                    // missing body or a network error each end in chanelError.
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
