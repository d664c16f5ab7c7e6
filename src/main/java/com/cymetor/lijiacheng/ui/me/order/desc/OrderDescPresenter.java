/*
 * Drives the order detail screen by sending one network request per method through OkGoRequest and
 * passing the outcome to the View. Each URL is a UrlUtils base path with the order number
 * appended, plus a reason segment for cancellation. Results arrive later in the JsonCallback
 * onSuccess or onError methods. The presenter holds only the view and context given at
 * construction, so its methods can be called in any order and several requests can run at once.
 */
package com.cymetor.lijiacheng.ui.me.order.desc;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.me.order.express.ExpressEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class OrderDescPresenter implements OrderDescContract.Presenter {

    /**
     * Target of every callback below, used from inside the async handlers after the request
     * returns.
     */
    OrderDescContract.View mView;
    Context mContext;

    public OrderDescPresenter(Context context, OrderDescContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getData(String orderNo) {
        // No separator is added between the base path and orderNo, so any delimiter must already
        // be part of UrlUtils.ordersDetail.
        OkGoRequest.get(UrlUtils.ordersDetail + orderNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<OrderDescEntity>>() {
            @Override
            public void onError(Response<LazyResponse<OrderDescEntity>> response) {
                // The base-class handler runs first, and only then is the view updated.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();

            }

            @Override
            public void onSuccess(Response<LazyResponse<OrderDescEntity>> response) {
                super.onSuccess(response);

                // Three outcomes: a null body leads to onError, code 200 with data leads to
                // showData, and any other code or null data shows the server's msg and calls
                // onEmpty.
                if (response.body() != null) {
                    if (response.body().getCode() == 200 && response.body().getData() != null) {
                        if (response.body().getData() != null) {
                            mView.showData(response.body().getData());
                        } else {
                            ToastHelper.getInstance().showToast("暂未查询到此订单");
                            mView.onEmpty();

                        }
                    } else {
                        // The server-supplied message is shown verbatim, so its wording comes from
                        // the backend.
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
    public void actReceive(String orderNo) {
        // PUT request to confirm receipt of the order; no request body is built here.
        OkGoRequest.put(UrlUtils.confirmReceipt + orderNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // Every failure path in this method ends in hideAll rather than a dedicated error
                // callback, so the view only drops its loading state.
                mView.hideAll();

            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);

                if (response.body() != null) {
                    // Success here is read from getStatus, not from getCode.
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

    @Override
    public void delete(String orderNo) {
        // DELETE request whose result handling mirrors actReceive, except that success calls
        // deleteSuccess.
        OkGoRequest.delete(UrlUtils.deleteOrder + orderNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideAll();

            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);

                if (response.body() != null) {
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
    public void getExpress(String orderNo) {
        // No toast is shown on any failure here; the view alone decides how to report a missing
        // logistics result.
        OkGoRequest.get(UrlUtils.logisticsInfo + orderNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ExpressEntity>>() {
            @Override
            public void onError(Response<LazyResponse<ExpressEntity>> response) {
                super.onError(response);
                mView.getExpressError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ExpressEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // The response code is not checked, so a body with a non-200 code but non-null
                    // data still reaches getExpressSuccess.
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
    public void chanelOrder(String orderNo, String reason) {
        // The reason becomes an extra path segment: with orderNo "A1" and reason "x" the URL is
        // cancelOrder + "A1/x".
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
                    if (response.body().getCode() == 200) {
                        // This is the only success branch in the presenter that also shows a
                        // confirmation toast.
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
