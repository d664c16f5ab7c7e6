/*
 * Fetches the group-buy banner and goods pages over HTTP through OkGoRequest and turns each reply
 * into one call on the view. Both requests are asynchronous, so the view callbacks run later. A
 * null body, null or empty data, or an error leads to the matching empty or error callback and
 * never reaches showBanner or showGoods.
 */
package com.cymetor.lijiacheng.ui.pintuan;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class PinTuanPresenter implements PinTuanContract.Presenter {
    Context mContext;
    PinTuanContract.View mView;

    public PinTuanPresenter(Context mContext, PinTuanContract.View view) {
        this.mContext = mContext;
        this.mView = view;
    }

    @Override
    public void getBanner() {
        // The banner list comes from UrlUtils.index with "collage" appended. A failure is handled
        // the same way as an empty list: bannerEmpty only hides the banner area.
        OkGoRequest.get(UrlUtils.index+"collage", mContext, new JsonCallback<LazyResponse<ArrayList<HomeEntity.Banner>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onError(response);
                mView.bannerEmpty();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onSuccess(response);
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    mView.showBanner(response.body().getData());
                } else {
                    mView.bannerEmpty();
                }
            }
        });

    }

    @Override
    public void getGoods(int p) {
        HttpParams params = new HttpParams();
        // The page number is sent as the "current" parameter, so page 1 asks for the first page.
        params.put("current", p);
        OkGoRequest.get(UrlUtils.collageProductList,mContext,OkGoRequest.getHeaders(),params,new JsonCallback<LazyResponse<ArrayList<PinTuanEntity.Goods>>>(){
            @Override
            public void onError(Response<LazyResponse<ArrayList<PinTuanEntity.Goods>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<PinTuanEntity.Goods>>> response) {
                super.onSuccess(response);
                // A reply with no body is handled like a network error, toast included. A body
                // whose data is null or empty means this page has no goods.
                if( response.body() != null ) {
                    if( response.body().getData() == null || response.body().getData().isEmpty() ) {
                        mView.onEmpty();
                    } else {
                        mView.showGoods(response.body().getData());
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
