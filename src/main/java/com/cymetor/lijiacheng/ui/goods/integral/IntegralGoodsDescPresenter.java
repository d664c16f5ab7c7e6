/*
 * Fetches the detail and the spec data for one product code and passes each result to the view.
 * getData sends the common headers, while getProductSpec uses the overload without them; both
 * append the product code directly to the base URL.
 */
package com.cymetor.lijiacheng.ui.goods.integral;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class IntegralGoodsDescPresenter implements IntegralGoodsDescContract.Presenter {
    Context mContext;
    IntegralGoodsDescContract.View mView;
    public IntegralGoodsDescPresenter(Context mContext, IntegralGoodsDescContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(String productCode) {
        // Both failure paths call the view's onError: a transport error and a successful response
        // with no body.
        OkGoRequest.get(UrlUtils.integralDetail + productCode,
                mContext,
                OkGoRequest.getHeaders(),
                new JsonCallback<LazyResponse<IntegralGoodsDescEntity.GoodsDesc>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<IntegralGoodsDescEntity.GoodsDesc>> response) {
                        super.onSuccess(response);
                        if (response.body() == null) {
                            mView.onError();
                            return;
                        }
                        // Only code 200 with non-null data counts as success. Any other code, or a
                        // null payload, shows the server's msg and then closes the screen through
                        // finishAcitivity.
                        if (response.body().getCode() == 200 && response.body().getData() != null) {
                            mView.showData(response.body().getData());
                        } else {
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                            mView.finishAcitivity();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<IntegralGoodsDescEntity.GoodsDesc>> response) {
                        super.onError(response);
                        mView.onError();
                    }
                });
    }

    @Override
    public void getProductSpec(String productCode) {
        OkGoRequest.get(UrlUtils.integralProductSpec + productCode, mContext,
                new JsonCallback<LazyResponse<IntegralGoodsDescEntity.ProductSpec>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<IntegralGoodsDescEntity.ProductSpec>> response) {
                        super.onSuccess(response);
                        // Unlike getData, the response code is not checked here; any body with
                        // non-null data is shown, and every other case ends in
                        // getProductSpecError.
                        if (response.body() == null || response.body().getData() == null) {
                            mView.getProductSpecError();
                            return;
                        }
                        mView.showProductSpec(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LazyResponse<IntegralGoodsDescEntity.ProductSpec>> response) {
                        super.onError(response);
                        mView.getProductSpecError();
                    }
                });
    }
}
