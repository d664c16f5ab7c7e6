/*
 * Sends the list request and the cancel, confirm-receipt and delete requests through OkGoRequest,
 * each with the shared headers, and turns every response into a call on the view. The list request
 * ends in showData, onEmpty or onError. Cancel, confirm and delete end in chanelSuccess when the
 * server answers 200, which makes the view reload the list. Otherwise they show a toast and end in
 * chanelError or hideProgress, so the progress dialog the view opened is dismissed on every path.
 */
package com.cymetor.lijiacheng.ui.pintuan.list;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class PinTuanListPresenter implements PinTuanListContract.Presenter {

    Context mContext;
    PinTuanListContract.View mView;

    public PinTuanListPresenter(Context mContext, PinTuanListContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int page, int type) {
        HttpParams params = new HttpParams();
        // Sent as the "current" query value, the view's one-based page.
        params.put("current", page);

        // Type -1 requests the base URL; any other type is appended, so type 2 requests myCollage
        // followed by "2".
        OkGoRequest.get(UrlUtils.myCollage + (type == -1 ? "" : type), mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<PinTuanListEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<PinTuanListEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<PinTuanListEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A null list and an empty list both go to onEmpty, and the view decides by
                    // its page what that means.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mView.showData(response.body().getData());
                    } else {
                        mView.onEmpty();
                    }
                } else {
                    //服务器开小差了啦
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }

            }
        });
    }

    @Override
    public void chanelOrder(String orderNo, String reasonIndex) {
        // The reason code is the last path segment, so order number then reason, such as ".../4".
        OkGoRequest.put(UrlUtils.cancelOrder + orderNo + "/" + reasonIndex, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                    // Cancel judges success by getCode, while confirm and delete below use
                    // getStatus.
                    if (response.body().getCode() == 200) {
                        ToastHelper.getInstance().showToast("订单取消成功");
                        mView.chanelSuccess();
                    } else {
                        // Any other code shows the server's message and dismisses the dialog
                        // through chanelError.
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
                    // A status other than 200 shows the server's message and only dismisses the
                    // dialog.
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideProgress();
                    } else {
                        // Reuses the cancel success path, so the view dismisses its dialog and
                        // reloads the list.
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
    public void delete(String mOrderNo) {
        OkGoRequest.delete(UrlUtils.deleteOrder + mOrderNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                    // Same handling as confirmOrder: the server's message on a status other than
                    // 200, the view's success path otherwise.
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
}
