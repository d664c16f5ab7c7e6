/*
 * Fetches order details for a set of cart ids, creates an order, and asks for a shipping fee, each
 * as a request through OkGoRequest with the shared headers. Each reply is turned into a call on
 * the view, and every failure path also shows a toast. A null body and a request error both get
 * the same fixed retry message, while a body without usable data shows the server's own message.
 * The three methods share only the context and view given to the constructor.
 */
package com.cymetor.lijiacheng.ui.detail.shopcar;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class ShopCarDetailPresenter implements ShopCarDetailContract.Presenter {
    /**
     * Receives every result, and the callbacks call it without a null check, so it has to stay
     * usable until each request completes.
     */
    ShopCarDetailContract.View mView;
    Context mContext;

    public ShopCarDetailPresenter(Context context, ShopCarDetailContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getDetail(String param) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("CartIds", param);
        // GET request whose body is parsed as a LazyResponse wrapping a Detail.
        OkGoRequest.get(UrlUtils.writeOrderShppingCart, mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<DetailEntity.Detail>>() {
            @Override
            public void onSuccess(Response<LazyResponse<DetailEntity.Detail>> response) {
                super.onSuccess(response);
                // For details, any non-null data counts as success and the code field is not
                // checked, unlike the other two requests.
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        mView.showDetail(response.body().getData());
                    } else {
                        // When data is missing, the server's own message is shown so the user sees
                        // its reason.
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }

            // Request failures get the same fixed retry toast and onError call as a null body.
            @Override
            public void onError(Response<LazyResponse<DetailEntity.Detail>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }
        });
    }

    @Override
    public void createOrder(DetailEntity.CreateOrder entity) {
        OkGoRequest.postJson(UrlUtils.createOrders, mContext, OkGoRequest.getHeaders(), entity, new JsonCallback<LazyResponse<DetailEntity.OrderPay>>() {

            @Override
            public void onSuccess(Response<LazyResponse<DetailEntity.OrderPay>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Order creation needs both data and code 200. A reply with data but another
                    // code, such as 500, still goes to createOrderError with the server's message.
                    if (response.body().getData() != null && response.body().getCode() == 200) {
                        mView.createOrderSuccess(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.createOrderError();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.createOrderError();
                }
            }

            @Override
            public void onError(Response<LazyResponse<DetailEntity.OrderPay>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.createOrderError();
            }
        });
    }

    @Override
    public void getExpressPress(DetailEntity.ExpressPriceParams params) {
        // The fee comes back as a Double inside LazyResponse.
        OkGoRequest.postJson(UrlUtils.transFee, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<Double>>() {

            @Override
            public void onSuccess(Response<LazyResponse<Double>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Success for the shipping fee needs code 200 and data present.
                    if (response.body().getCode() == 200 && response.body().getData() != null) {
                        // The value is unboxed only after the null check above, so a missing fee
                        // cannot throw here. For example, data 12.5 reaches showExpress as 12.5.
                        mView.showExpress(response.body().getData().doubleValue());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        // Every failure path of this request ends in hideAll rather than an error
                        // callback, so fee failures are reported differently from the other two
                        // requests.
                        mView.hideAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.hideAll();
                }
            }

            @Override
            public void onError(Response<LazyResponse<Double>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideAll();
            }
        });
    }
}
