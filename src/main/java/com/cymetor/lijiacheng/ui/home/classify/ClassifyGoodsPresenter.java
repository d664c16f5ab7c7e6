/*
 * Fetches classification data over HTTP and sends each outcome to the contract view. getLabel
 * loads the child labels under a parent code, while getGoods and getAllGoods load one page of
 * goods for a child or a parent code. Each request goes through OkGoRequest.get with the stored
 * context and an anonymous JsonCallback, whose onSuccess and onError choose which view method
 * runs. A missing body counts as a failure with a retry toast, and a body with null data shows the
 * server message. Only non-null data reaches the display methods, and the presenter keeps no
 * paging state because the caller passes the page each time.
 */
package com.cymetor.lijiacheng.ui.home.classify;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class ClassifyGoodsPresenter implements ClassifyGoodsContract.Presenter {
    /**
     * Passed into every request made by this presenter.
     */
    Context mContext;
    ClassifyGoodsContract.View mView;

    public ClassifyGoodsPresenter(Context mContext, ClassifyGoodsContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getLabel(String parentClassicCode) {
        // The parent code is appended after a slash, so a code of A01 requests UrlUtils.classic +
        // "/A01".
        OkGoRequest.get(UrlUtils.classic + "/" + parentClassicCode, mContext, new JsonCallback<LazyResponse<ArrayList<ClassifyGoodsEntity.Label>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<ClassifyGoodsEntity.Label>>> response) {
                // The base callback handling runs first, then the failure shows a toast and the
                // view switches to its error state.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<ClassifyGoodsEntity.Label>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        // An empty list and a null list both end in onEmpty, but only the null
                        // case also toasts the server message.
                        if (response.body().getData().isEmpty()) {
                            mView.onEmpty();
                        } else {
                            mView.showLabel(response.body().getData());
                        }
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onEmpty();
                    }
                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void getGoods(int pageNum, String classicCode) {
        HttpParams httpParams = new HttpParams();
        // The page is sent as the current query parameter, exactly as the caller numbered it.
        httpParams.put("current", pageNum);
        // No slash is inserted here, so the code is joined straight onto UrlUtils.listChild.
        OkGoRequest.get(UrlUtils.listChild + classicCode, mContext, httpParams, new JsonCallback<LazyResponse<ClassifyGoodsEntity.Goods>>() {
            @Override
            public void onError(Response<LazyResponse<ClassifyGoodsEntity.Goods>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // Failures here go to goodsEmpty, not onError, so the goods list has no separate
                // error state.
                mView.goodsEmpty();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ClassifyGoodsEntity.Goods>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Unlike getLabel, an empty page is still passed to showGoods; only null data
                    // counts as empty.
                    if (response.body().getData()!=null) {
                        mView.showGoods(response.body().getData());
                    } else{
                        mView.goodsEmpty();
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.goodsEmpty();
                }
            }
        });
    }

    @Override
    public void getAllGoods(int pageNum, String classicCode) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", pageNum);
        // Same flow as getGoods, but the code is joined onto UrlUtils.listParent to list goods
        // under a parent code.
        OkGoRequest.get(UrlUtils.listParent + classicCode, mContext, httpParams, new JsonCallback<LazyResponse<ClassifyGoodsEntity.Goods>>() {
            @Override
            public void onError(Response<LazyResponse<ClassifyGoodsEntity.Goods>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.goodsEmpty();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ClassifyGoodsEntity.Goods>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getData()!=null) {
                        mView.showGoods(response.body().getData());
                    } else{
                        mView.goodsEmpty();
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.goodsEmpty();
                }
            }
        });
    }
}
