/*
 * Sends the network calls for an order detail screen and turns each reply into calls on the view:
 * loading the order, confirming receipt, deleting it, loading logistics and cancelling it. Each
 * method appends the order id to a UrlUtils endpoint and sends it through OkGoRequest with the
 * shared headers. The reply is handled in an anonymous JsonCallback, which runs after the request
 * returns. Transport errors and null bodies show a generic retry toast in every method except
 * getExpress, which reports failures to the view without a toast. The presenter keeps only the
 * context and view passed to its constructor.
 */
package com.cymetor.lijiacheng.ui.pintuan.order.desc;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.me.order.express.ExpressEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class PinTuanOrderDescPresenter implements PinTuanOrderDescContract.Presenter {

    /**
     * View that every callback reports to; it is set once in the constructor and never replaced.
     */
    PinTuanOrderDescContract.View mView;
    /**
     * Passed to each OkGoRequest call together with the URL and headers.
     */
    Context mContext;

    public PinTuanOrderDescPresenter(Context context, PinTuanOrderDescContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * Loads the order detail. A body with code 200 and non-null data goes to showData. Any other
     * code shows the server's msg as a toast and calls onEmpty. A transport error or null body
     * calls onError, so the view can tell a missing order apart from a failed request.
     */
    @Override
    public void getData(String id) {
        OkGoRequest.get(UrlUtils.collectOrderDetail + id, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<PinTuanOrderDescEntity>>() {
            @Override
            public void onError(Response<LazyResponse<PinTuanOrderDescEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<PinTuanOrderDescEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200 && response.body().getData() != null) {
                        if (response.body().getData() != null) {
                            mView.showData(response.body().getData());
                        } else {
                            ToastHelper.getInstance().showToast("暂未查询到此订单");
                            mView.onEmpty();
                        }
                    } else {
                        //请求失败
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

    /**
     * Confirms receipt with a PUT. Unlike getData and chanelOrder, success is judged by
     * getStatus() rather than getCode(). Any non-200 status, error or null body ends in hideAll,
     * so the view only drops its loading state.
     */
    @Override
    public void actReceive(String id) {
        OkGoRequest.put(UrlUtils.confirmReceipt + id, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                        mView.actReceiveSuccess();
                    } else {
                        //请求失败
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

    /**
     * Deletes the order with a DELETE request, using the same getStatus() == 200 test as
     * actReceive. Only that case reaches deleteSuccess; every other outcome shows a toast and
     * calls hideAll.
     */
    @Override
    public void delete(String id) {
        OkGoRequest.delete(UrlUtils.deleteOrder + id, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                        //请求失败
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

    /**
     * Fetches logistics data. No status code is checked: any body carrying non-null data counts as
     * success. Every failure path calls getExpressError without a toast, leaving the view to
     * decide what to show.
     */
    @Override
    public void getExpress(String id) {
        OkGoRequest.get(UrlUtils.logisticsInfo + id, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ExpressEntity>>() {
            @Override
            public void onError(Response<LazyResponse<ExpressEntity>> response) {
                super.onError(response);
                mView.getExpressError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ExpressEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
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

    /**
     * Cancels the order with a PUT whose path is the id and value joined by a slash; for example,
     * id "88" and value "2" give cancelOrder + "88/2". Success here means getCode() == 200 and
     * shows a confirmation toast before chanelSuccess. All other outcomes end in chanelError.
     */
    @Override
    public void chanelOrder(String id, String value) {
        OkGoRequest.put(UrlUtils.cancelOrder + id + "/" + value, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                        ToastHelper.getInstance().showToast("订单取消成功");
                        mView.chanelSuccess();
                    } else {
                        //请求失败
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
