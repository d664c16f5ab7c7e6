/*
 * Loads a product's detail and one of its specs for a given shop, and passes each result to the
 * view given at construction. Both requests are GETs whose URL ends with an id and the shop id,
 * and both send the shared headers. Results arrive asynchronously through JsonCallback. getData
 * accepts a reply only with code 200 and data. getProductSpec only checks that data is present.
 */
package com.cymetor.lijiacheng.smart.ui.goods.memberpac;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class GoodsDescPresenter implements GoodsDescContract.Presenter {
    Context mContext;
    GoodsDescContract.View mView;

    public GoodsDescPresenter(Context mContext, GoodsDescContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(String productId, String shopId) {
        // The URL is the base path plus productId, "/" and shopId, so productId "12" with shopId
        // "3" ends in "12/3".
        OkGoRequest.get(UrlUtils.againGood + productId + "/" + shopId, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<GoodsDescEntity.GoodsDesc>>() {
            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.GoodsDesc>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.GoodsDesc>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A reply without code 200, or with null data, is a business failure: the
                    // server's message is toasted and the screen is closed. A missing body falls
                    // through to onError instead.
                    if (response.body().getCode() == 200 && response.body().getData() != null) {
                        mView.showData(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.finishAcitivity();
                    }
                } else {
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void getProductSpec(String specId, String shopId) {
        OkGoRequest.get(UrlUtils.smartProductSpec + specId + "/" + shopId, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<GoodsDescEntity.ProductSpec>>() {
            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.ProductSpec>> response) {
                super.onError(response);
                mView.getProductSpecError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.ProductSpec>> response) {
                super.onSuccess(response);
                // The response code is not checked here, so any non-null data is shown, whatever
                // the code.
                if (response.body() != null && response.body().getData() != null) {
                    mView.showProductSpec(response.body().getData());
                } else {
                    mView.getProductSpecError();
                }
            }
        });
    }
}
