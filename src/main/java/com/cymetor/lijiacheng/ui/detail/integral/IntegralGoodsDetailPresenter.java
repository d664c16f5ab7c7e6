/*
 * Presenter for the integral goods detail screen that loads order details and submits orders over
 * HTTP, then reports each outcome to the contract View. getDetail sends count and skuId as GET
 * parameters to UrlUtils.shareWriteOrder, and createOrder posts the CreateOrder object as JSON to
 * UrlUtils.shareCreateOrders. Every failure path shows a toast and calls the view's matching error
 * method: onError for detail loading, createOrderError for ordering. Context and view are fixed in
 * the constructor, and both requests share them.
 */
package com.cymetor.lijiacheng.ui.detail.integral;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class IntegralGoodsDetailPresenter implements IntegralGoodsDetailContract.Presenter {
    /**
     * Passed to every OkGoRequest call made by this presenter.
     */
    Context mContext;
    IntegralGoodsDetailContract.View mView;

    public IntegralGoodsDetailPresenter(Context context, IntegralGoodsDetailContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getDetail(IntegralGoodsDescEntity.BuyNowEntity buyNowEntity) {
        HttpParams params = new HttpParams();
        params.put("count", buyNowEntity.getCount());
        params.put("skuId", buyNowEntity.getSkuId());

        // Runs asynchronously; the result arrives only through the callbacks below, with the same
        // request headers every call uses.
        OkGoRequest.get(UrlUtils.shareWriteOrder,
                mContext,
                OkGoRequest.getHeaders(),
                params,
                new JsonCallback<LazyResponse<IntegralDetailEntity.Detail>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<IntegralDetailEntity.Detail>> response) {
                        super.onSuccess(response);
                        // There are three outcomes. A null body shows a fixed retry message and
                        // calls onError. A body with null data shows the server's msg and calls
                        // onError. Any other body goes to showDetail.
                        if (response.body() != null) {
                            // Success here depends only on non-null data; the response code is not
                            // examined.
                            if (response.body().getData() != null) {
                                mView.showDetail(response.body().getData());
                            } else {
                                ToastHelper.getInstance().showToast(response.body().getMsg());
                                mView.onError();
                            }
                        } else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }
                    }

                    // Covers request or parsing failures that never reach onSuccess; the base
                    // callback runs first, then the fixed retry toast and onError.
                    @Override
                    public void onError(Response<LazyResponse<IntegralDetailEntity.Detail>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }
                });
    }

    @Override
    public void createOrder(IntegralDetailEntity.CreateOrder createOrder) {
        // The CreateOrder object itself is serialized as the JSON request body.
        OkGoRequest.postJson(UrlUtils.shareCreateOrders,
                mContext,
                OkGoRequest.getHeaders(),
                createOrder,
                new JsonCallback<LazyResponse<IntegralDetailEntity.OrderPay>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<IntegralDetailEntity.OrderPay>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // Both conditions must hold. For example, a body with code 500 and
                            // non-null data still takes the error branch, showing the server's msg
                            // and calling createOrderError.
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

                    // Network or parsing failure ends in the same fixed toast and createOrderError
                    // as a null body.
                    @Override
                    public void onError(Response<LazyResponse<IntegralDetailEntity.OrderPay>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.createOrderError();
                    }
                });
    }
}
