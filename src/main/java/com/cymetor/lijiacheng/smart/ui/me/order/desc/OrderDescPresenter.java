/*
 * Sends the order-detail screen's network requests through OkGoRequest and routes each parsed
 * LazyResponse to a matching callback on the view. It loads order details, confirms receipt,
 * deletes, loads logistics and cancels. Each request builds its URL by appending ids to a UrlUtils
 * base and attaches the shared OkGoRequest headers. For each request, a transport failure or a
 * null body shows a generic toast and an error-type callback (getExpress shows no toast), while a
 * non-success body usually shows the server's msg. Calls are asynchronous and independent of each
 * other. The only state they share is the context and view passed to the constructor.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.desc;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.smart.ui.me.order.express.ExpressEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class OrderDescPresenter implements OrderDescContract.Presenter {
    /**
     * Every callback below calls this view without a null check, so it must be non-null before any
     * request completes.
     */
    OrderDescContract.View mView;
    /**
     * Passed unchanged to each OkGoRequest call.
     */
    Context mContext;

    public OrderDescPresenter(Context context, OrderDescContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getData(String id) {
        // The id is appended straight after the base URL with no separator added, so the base is
        // expected to end where the id belongs.
        OkGoRequest.get(UrlUtils.smartOrdersDetail + id, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<OrderDescEntity>>() {
            @Override
            public void onError(Response<LazyResponse<OrderDescEntity>> response) {
                super.onError(response);
                // Transport or parse failure: the view gets onError, which is kept separate from
                // the onEmpty state.
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<OrderDescEntity>> response) {
                super.onSuccess(response);
                // A response with no body is treated like a transport failure, so the view gets
                // onError rather than onEmpty.
                if (null != response.body()) {
                    // Data reaches showData only when the code is 200 and data is non-null. Any
                    // other code, or a 200 with null data, falls to the outer else, which toasts
                    // the server's msg and calls onEmpty.
                    if (response.body().getCode() == 200 && response.body().getData() != null) {
                        if (response.body().getData() != null) {
                            mView.showData(response.body().getData());
                        } else {
                            ToastHelper.getInstance().showToast("暂未查询到此订单");
                            mView.onEmpty();
                        }
                    } else {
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

    //确认收货
    @Override
    public void actReceive(String ordersId) {
        // Success here is judged by getStatus, not getCode as in getData and chanelOrder, so the
        // two fields are read from different places in LazyResponse.
        OkGoRequest.put(UrlUtils.smartConfirmReceipt + ordersId, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // Every failure path of this request ends in hideAll, so the view only clears its
                // overlays and gets no separate error state.
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (null != response.body()) {
                    if (response.body().getStatus() == 200) {
                        mView.actReceiveSuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.hideAll();
                }
            }
        });
    }

    //删除订单
    @Override
    public void delete(String ordersId) {
        // Uses the same outcome handling as actReceive: status 200 calls deleteSuccess, and
        // everything else toasts and calls hideAll.
        OkGoRequest.delete(UrlUtils.smartDeleteOrder + ordersId, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (null != response.body()) {
                    if (response.body().getStatus() == 200) {
                        mView.deleteSuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.hideAll();
                }
            }
        });
    }

    @Override
    public void getExpress(String logisticCode) {
        // Shows no toasts. A transport failure, a null body and a body with null data all end in
        // the same getExpressError callback, and the status and code are not checked.
        OkGoRequest.get(UrlUtils.logisticsInfo + logisticCode, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ExpressEntity>>() {
            @Override
            public void onError(Response<LazyResponse<ExpressEntity>> response) {
                super.onError(response);
                mView.getExpressError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ExpressEntity>> response) {
                super.onSuccess(response);
                if (null != response.body()) {
                    if (response.body().getData() != null) {
                        mView.getExpressSuccess(response.body().getData());
                    } else {
                        mView.getExpressError();
                    }
                } else {
                    mView.getExpressError();
                }
            }
        });
    }

    @Override
    public void chanelOrder(String ordersId, String remark) {
        // The remark becomes an extra path segment. For example, id "12" and remark "abc" give
        // smartCancelOrder + "12/abc".
        OkGoRequest.put(UrlUtils.smartCancelOrder + ordersId+"/"+remark, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.chanelError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (null != response.body()) {
                    // On code 200 the confirmation toast is shown before chanelSuccess, so the
                    // toast still appears if the view closes itself in that callback.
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
