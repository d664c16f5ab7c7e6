/*
 * Implements the goods detail presenter by sending requests through OkGoRequest and turning each
 * reply into a toast plus a call on the view. getDetail loads the order preview with GET query
 * parameters, the three create methods post the same CreateOrder JSON to different endpoints, and
 * getExpressPress posts fee parameters. Each success callback checks the body first and then its
 * data or code. Every failure path shows a toast and calls the view's error or hide method, so
 * each branch ends in exactly one view call.
 */
package com.cymetor.lijiacheng.ui.detail.goods;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class GoodsDetailPresenter implements GoodsDetailContract.Presenter {

    /**
     * Both are set once in the constructor; every callback below reports to mView.
     */
    GoodsDetailContract.View mView;
    Context mContext;

    public GoodsDetailPresenter(Context context, GoodsDetailContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getDetail(GoodsDescEntity.BuyNowEntity buyNowEntity) {
        HttpParams params=new HttpParams();
        params.put("productCode",buyNowEntity.getProductCode());
        params.put("specProperties",buyNowEntity.getSpecProperties());
        params.put("count",buyNowEntity.getCount());
        params.put("collageNo",buyNowEntity.getCollageNo());
        params.put("seckillNo",buyNowEntity.getSeckillNo());
        OkGoRequest.get(UrlUtils.writeOrderNowPay, mContext,OkGoRequest.getHeaders(),params, new JsonCallback<LazyResponse<DetailEntity.Detail>>() {
            @Override
            public void onError(Response<LazyResponse<DetailEntity.Detail>> response) {
                super.onError(response);
                // On request failure, shows a fixed toast and then calls the view's onError.
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<DetailEntity.Detail>> response) {
                super.onSuccess(response);
                if (response.body()!=null){
                    if (response.body().getData()!=null){
                        mView.showDetail(response.body().getData());
                    }else {
                        // A body without data shows the server's msg and then calls onError.
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void createOrder(DetailEntity.CreateOrder entity) {
        OkGoRequest.postJson(UrlUtils.createOrders, mContext,OkGoRequest.getHeaders(),entity,new JsonCallback<LazyResponse<DetailEntity.OrderPay>>() {
            @Override
            public void onError(Response<LazyResponse<DetailEntity.OrderPay>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.createOrderError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<DetailEntity.OrderPay>> response) {
                super.onSuccess(response);
                if (response.body()!=null){
                    if (response.body().getData()!=null&&response.body().getCode()==200){
                        mView.createOrderSuccess(response.body().getData());
                    }else {
                        ToastHelper.getInstance().showToast( response.body().getMsg());
                        mView.createOrderError();
                    }
                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.createOrderError();
                }
            }
        });
    }

    @Override
    public void createOrderPinTuan(DetailEntity.CreateOrder entity) {
        OkGoRequest.postJson(UrlUtils.ptroup, mContext,OkGoRequest.getHeaders(),entity,new JsonCallback<LazyResponse<DetailEntity.OrderPay>>() {
            @Override
            public void onError(Response<LazyResponse<DetailEntity.OrderPay>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.createOrderError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<DetailEntity.OrderPay>> response) {
                super.onSuccess(response);
                if (response.body()!=null){
                    if (response.body().getData()!=null&&response.body().getCode()==200){
                        mView.createOrderSuccess(response.body().getData());
                    }else {
                        ToastHelper.getInstance().showToast( response.body().getMsg());
                        mView.createOrderError();
                    }
                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.createOrderError();
                }
            }
        });
    }

    @Override
    public void createOrderMiaoSha(DetailEntity.CreateOrder entity) {
        OkGoRequest.postJson(UrlUtils.msGroup, mContext,OkGoRequest.getHeaders(),entity,new JsonCallback<LazyResponse<DetailEntity.OrderPay>>() {
            @Override
            public void onError(Response<LazyResponse<DetailEntity.OrderPay>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.createOrderError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<DetailEntity.OrderPay>> response) {
                super.onSuccess(response);
                if (response.body()!=null){
                    if (response.body().getData()!=null&&response.body().getCode()==200){
                        mView.createOrderSuccess(response.body().getData());
                    }else {
                        ToastHelper.getInstance().showToast( response.body().getMsg());
                        mView.createOrderError();
                    }
                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.createOrderError();
                }
            }
        });
    }

    @Override
    public void getExpressPress(DetailEntity.ExpressPriceParams entity) {
        // The reply data is a boxed Double. The null check in onSuccess guards the doubleValue
        // unboxing, which would throw a NullPointerException on null data.
        OkGoRequest.postJson(UrlUtils.transFee, mContext,OkGoRequest.getHeaders(),entity,new JsonCallback<LazyResponse<Double>>() {
            @Override
            public void onError(Response<LazyResponse<Double>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // Fee failures call hideAll instead of onError or createOrderError.
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<Double>> response) {
                super.onSuccess(response);
                if (response.body()!=null){
                    // Success needs code 200 and non-null data here, while getDetail looks
                    // only at data.
                    if (response.body().getCode()==200&&response.body().getData()!=null){
                        // For example, a reply with code 200 and data 12.0 passes 12.0 to
                        // showExpress.
                        mView.showExpress(response.body().getData().doubleValue());
                    }else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }

                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.hideAll();
                }
            }
        });
    }
}
