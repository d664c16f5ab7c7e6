/*
 * Presenter half of the parameter contract: getParameter sends a GET with the common headers and
 * hands the view an error, an empty state or the list of rows.
 */
package com.cymetor.lijiacheng.custom.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.custom.contract.GoodsParameterContract;
import com.cymetor.lijiacheng.custom.entity.GoodsParameterEntity;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;

import java.util.ArrayList;

/**
 * Loads a product's parameter list (the product's extended info) for the parameter dialog.
 */
public class GoodsParameterPresenter implements GoodsParameterContract.Presenter {

    Context mContext;
    GoodsParameterContract.View mView;

    public GoodsParameterPresenter(Context context, GoodsParameterContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getParameter(String productCode) {
        // The product code is appended straight to the extendInfo path, with no separator added
        // here.
        OkGoRequest.get(UrlUtils.extendInfo + productCode, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ArrayList<GoodsParameterEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<GoodsParameterEntity>>> response) {
                // The base callback's own error handling runs before the view is told.
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<GoodsParameterEntity>>> response) {
                super.onSuccess(response);
                // A missing body or any code but 200 counts as a failure although the HTTP call
                // itself succeeded, e.g. a body with code 500 reaches onError.
                if (response.body() == null || response.body().getCode() != 200) {
                    mView.onError();
                } else if (response.body().getData() == null || response.body().getData().isEmpty()) {
                    mView.onEmpty();
                } else {
                    mView.showParameter(response.body().getData());
                }
            }
        });
    }
}
