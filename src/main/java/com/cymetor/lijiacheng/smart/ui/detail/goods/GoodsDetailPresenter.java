/*
 * Sends the three network requests of the order-confirmation screen through OkGoRequest with
 * shared headers and hands each parsed LazyResponse back to the view. getDetail and
 * getExpressPress are GET requests with query parameters; createOrder posts the CreateOrder as
 * JSON. A transport error, a null body or a rejected body shows a toast. Every callback path then
 * ends in a view method that hides progress.
 */
package com.cymetor.lijiacheng.smart.ui.detail.goods;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.smart.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.smart.ui.goods.memberpac.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class GoodsDetailPresenter implements GoodsDetailContract.Presenter {
    Context mContext;
    GoodsDetailContract.View mView;

    /**
     * The view is held for the presenter's whole life and called from the request callbacks.
     */
    public GoodsDetailPresenter(Context context, GoodsDetailContract.View view) {
        mContext = context;
        mView = view;

    }


    @Override
    public void getDetail(GoodsDescEntity.BuyNowEntity buyNowEntity) {
        HttpParams params = new HttpParams();
        params.put("count", buyNowEntity.getCount());
        params.put("goodId", buyNowEntity.getGoodId());
        params.put("skuCode", buyNowEntity.getSkuCode());
        OkGoRequest.<LazyResponse<DetailEntity.Detail>>get(UrlUtils.smartWriteOrderNowPay, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<DetailEntity.Detail>>() {
            @Override
            public void onError(Response<LazyResponse<DetailEntity.Detail>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<DetailEntity.Detail>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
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
        });


    }

    @Override
    public void createOrder(DetailEntity.CreateOrder createOrder) {
        OkGoRequest.<LazyResponse<DetailEntity.OrderPay>>postJson(UrlUtils.smartCreateOrders, mContext, OkGoRequest.getHeaders(), createOrder, new JsonCallback<LazyResponse<DetailEntity.OrderPay>>() {
            @Override
            public void onError(Response<LazyResponse<DetailEntity.OrderPay>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.createOrderError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<DetailEntity.OrderPay>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Code and data are checked together, so code 200 with null data still fails.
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
        });


    }

    @Override
    public void getExpressPress(DetailEntity.ExpressPriceParams expressPriceParams) {
        HttpParams params = new HttpParams();
        params.put("count", expressPriceParams.getCount());
        params.put("goodId", expressPriceParams.getGoodId());
        // receiverId is the chosen address's id, so the fee follows the selected destination.
        params.put("receiverId", expressPriceParams.getReceiverId());

        OkGoRequest.<LazyResponse<Double>>get(UrlUtils.smartTransFee, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<Double>>() {
            @Override
            public void onError(Response<LazyResponse<Double>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<Double>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Success needs code 200 and non-null data. The data is passed on as it arrives.
                    if (response.body().getCode() == 200 && response.body().getData() != null) {
                        mView.showExpress(response.body().getData());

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
}
