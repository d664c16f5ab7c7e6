/*
 * Fetches the home screen's three lists over HTTP and hands each to the view: banners, combo
 * packages and one page of goods. Each method sends its own asynchronous GET through OkGoRequest
 * and returns at once, leaving the outcome to the callback. A response counts as success only when
 * the body is present, its code is 200 and its data is non-null. Anything else, like a transport
 * error, ends in mView.onError.
 */
package com.cymetor.lijiacheng.smart.ui.home;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;

import java.util.ArrayList;

public class HomePresenter implements HomeContract.Presenter {

    /**
     * The view and context come from the constructor and are used by every callback; the presenter
     * never replaces them.
     */
    HomeContract.View mView;
    Context mContext;

    public HomePresenter(HomeContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    /**
     * The banner URL is UrlUtils.bannerSmart plus the banner path, and unlike the other two
     * requests it sends no extra headers.
     */
    @Override
    public void getBanner() {
        //获取banner
        OkGoRequest.get(UrlUtils.bannerSmart + "banner", mContext, new JsonCallback<LazyResponse<ArrayList<HomeEntity.BannerEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.BannerEntity>>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.BannerEntity>>> response) {
                // The base callback runs first, then the body is checked; a 200 code with null
                // data still counts as a failure.
                super.onSuccess(response);
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    mView.showBanner(response.body().getData());
                } else {
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void getMemberPac() {
        //获取套餐
        OkGoRequest.get(UrlUtils.comboGood, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ArrayList<HomeEntity.MemberPacEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.MemberPacEntity>>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.MemberPacEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    mView.showMemberPac(response.body().getData());
                } else {
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void getMoreGoods(int p) {

        // The page number goes out as the current parameter, e.g. p = 1 asks for the first page.
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", p);

        //获取更多商品
        OkGoRequest.get(UrlUtils.againGoods, mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<ArrayList<HomeEntity.GoodsEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.GoodsEntity>>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.GoodsEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    mView.showMoreGoods(response.body().getData());
                } else {
                    mView.onError();
                }
            }
        });
    }
}
