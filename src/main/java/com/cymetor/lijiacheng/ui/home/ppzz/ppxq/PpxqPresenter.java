/*
 * Turns the brand-detail screen's four requests into HTTP calls through OkGoRequest and maps each
 * reply onto one view callback. Brand and goods loads go to showBrand or showGoods when data is
 * present and to onEmpty otherwise. Favorite add (POST) and removal (DELETE) report success only
 * when the reply body exists with status 200; otherwise they call doScError. Every request appends
 * the brand id to a UrlUtils base path and sends OkGoRequest.getHeaders().
 */
package com.cymetor.lijiacheng.ui.home.ppzz.ppxq;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class PpxqPresenter implements PpxqContract.Presenter {
    Context mContext;
    PpxqContract.View mView;

    public PpxqPresenter(Context context, PpxqContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getBrand(String brand_id) {
        OkGoRequest.get(UrlUtils.brandDetails + brand_id, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<PpxqEntity.Brand>>() {
            @Override
            public void onError(Response<LazyResponse<PpxqEntity.Brand>> response) {
                // A failed brand load is the only path to mView.onError, which wipes the header
                // and list and shows a network-error view.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<PpxqEntity.Brand>> response) {
                super.onSuccess(response);
                // A reply with no body or no data counts as empty rather than as an error.
                if (response.body() != null && response.body().getData() != null) {
                    mView.showBrand(response.body().getData());
                } else {
                    mView.onEmpty();
                }
            }
        });
    }

    @Override
    public void getGoods(int p, String brand_id) {
        HttpParams httpParams = new HttpParams();
        // "current" carries the 1-based page number p from the activity, whose load-more check
        // expects ten items per full page.
        httpParams.put("current", p);
        OkGoRequest.get(UrlUtils.brandProductCollect + brand_id, mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<ArrayList<PpxqEntity.Goods>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<PpxqEntity.Goods>>> response) {
                super.onError(response);
                // Unlike a brand failure, a goods failure goes to onEmpty, which only stops the
                // spinners and keeps the goods already loaded.
                mView.onEmpty();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<PpxqEntity.Goods>>> response) {
                super.onSuccess(response);
                if (response.body() != null && response.body().getData() != null) {
                    mView.showGoods(response.body().getData());
                } else {
                    mView.onEmpty();
                }
            }
        });
    }

    @Override
    public void scBrand(PpxqEntity.BrandCode brandCode) {
        // The brand code travels in the path, and null is passed for the parameters of this POST.
        OkGoRequest.post(UrlUtils.brandCollect + brandCode.getBrandCode(), mContext, OkGoRequest.getHeaders(), null, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.doScError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A non-200 status shows the server's msg and restores the toggle through
                    // doScError; only status 200 confirms the favorite.
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.doScError();
                        return;
                    }
                    mView.doScSuccess();
                } else {
                    // A missing body is treated as a server failure, with the same generic toast
                    // as onError.
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.doScError();
                }
            }
        });
    }

    @Override
    public void qxscBrand(String brand_id) {
        // Removal uses DELETE on a separate path and handles replies the same way as scBrand, but
        // reports success through qxscSuccess.
        OkGoRequest.delete(UrlUtils.delBrandCollect + brand_id, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.doScError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.doScError();
                        return;
                    }
                    mView.qxscSuccess();
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.doScError();
                }
            }
        });
    }
}
