/*
 * Loads every section of the home screen from the server and hands the decoded lists to the view.
 * Each of the nine methods fires one asynchronous GET through OkGoRequest, using a JsonCallback
 * typed to a LazyResponse that wraps an ArrayList. On success the callback unwraps getData and
 * calls the matching show method on the view. The methods share only the view and context given to
 * the constructor, can be called in any order, and report back whenever each request completes.
 * They differ in how failures reach the view: some call onError, others drop the failure silently.
 */
package com.cymetor.lijiacheng.ui.home;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqEntity;
import com.cymetor.lijiacheng.ui.pintuan.PinTuanEntity;

import java.util.ArrayList;

public class HomePresenter implements HomeContract.Presenter {
    /**
     * Receives every result and error callback; it is stored as given and never replaced.
     */
    HomeContract.View mView;
    /**
     * Passed to each request call together with its URL.
     */
    Context mContext;

    public HomePresenter(HomeContract.View view, Context context){
        this.mView = view;
        this.mContext = context;
    }

    /**
     * Reports both a failed request and a reply without a body or data as onError, so the view
     * hears back on every outcome; an empty list still goes to showMiaoSha.
     */
    @Override
    public void getMiaoSha() {
        OkGoRequest.get(UrlUtils.indexProduct, mContext, new JsonCallback<LazyResponse<ArrayList<HomeEntity.XsmsEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.XsmsEntity>>> response) {
                // The base callback runs first, so its handling of the failure happens before the
                // view is told.
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.XsmsEntity>>> response) {
                super.onSuccess(response);
                if (response.body()!=null && response.body().getData()!=null)
                    mView.showMiaoSha(response.body().getData());
                else mView.onError();
            }
        });
    }

    /**
     * Always asks for the first page (current = 1) and is the only request here that sends
     * OkGoRequest.getHeaders(); errors and missing data both reach onError.
     */
    @Override
    public void getJrlyhp() {
        HttpParams params = new HttpParams();
        params.put("current", 1);
        OkGoRequest.get(UrlUtils.collageProductList, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<PinTuanEntity.Goods>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<PinTuanEntity.Goods>>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<PinTuanEntity.Goods>>> response) {
                super.onSuccess(response);
                if (response.body()!=null && response.body().getData()!=null)
                    mView.showJrlyhp(response.body().getData());
                else mView.onError();
            }
        });
    }

    /**
     * Pages through the list with the caller's value, so current = 2 sends current=2 as a query
     * parameter. A failed request calls onError, but a reply without data is ignored, and the view
     * gets no callback in that case.
     */
    @Override
    public void getTjsp(int current) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        OkGoRequest.get(UrlUtils.product, mContext, params, new JsonCallback<LazyResponse<ArrayList<HomeEntity.TjspEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.TjspEntity>>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.TjspEntity>>> response) {
                super.onSuccess(response);
                if (response.body()!=null && response.body().getData()!=null)
                    mView.showTjsp(response.body().getData());
            }
        });
    }

    /**
     * Never calls onError: failures are only passed to the base callback, and a null or empty list
     * is skipped, so showPpzzs always receives at least one brand.
     */
    @Override
    public void getPpzzs() {
        OkGoRequest.get(UrlUtils.getBrandIcon, mContext, new JsonCallback<LazyResponse<ArrayList<PpxqEntity.Brand>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<PpxqEntity.Brand>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<PpxqEntity.Brand>>> response) {
                super.onSuccess(response);
                if (response.body()!=null && response.body().getData()!=null && !response.body().getData().isEmpty())
                    mView.showPpzzs(response.body().getData());
            }
        });
    }

    /**
     * Follows the same rule as getPpzzs: errors go only to the base callback, and showTuiJianWei
     * is called only for a non-empty list.
     */
    @Override
    public void getTuiJianWei() {
        OkGoRequest.get(UrlUtils.recommendList, mContext, new JsonCallback<LazyResponse<ArrayList<HomeEntity.TuiJianWei>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.TuiJianWei>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.TuiJianWei>>> response) {
                super.onSuccess(response);
                if (response.body()!=null && response.body().getData()!=null && !response.body().getData().isEmpty())
                mView.showTuiJianWei(response.body().getData());
            }
        });
    }

    /**
     * A network failure reaches onError, but a reply without data produces no callback; an empty
     * list is still shown.
     */
    @Override
    public void get4Modules() {
        OkGoRequest.get(UrlUtils.productClassicOne, mContext, new JsonCallback<LazyResponse<ArrayList<HomeEntity.Modules>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.Modules>>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.Modules>>> response) {
                super.onSuccess(response);
                if (response.body()!=null && response.body().getData()!=null)
                    mView.show4Modules(response.body().getData());
            }
        });
    }

    /**
     * Builds the URL by appending a literal suffix to UrlUtils.index, as getActivity and getHhr do
     * with their own suffixes. All three decode to HomeEntity.Banner lists, report nothing on
     * failure and pass even an empty list to the view.
     */
    @Override
    public void getBanner() {
        OkGoRequest.get(UrlUtils.index+"banner", mContext, new JsonCallback<LazyResponse<ArrayList<HomeEntity.Banner>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onSuccess(response);
                if (response.body()!=null && response.body().getData()!=null)
                    mView.showBanner(response.body().getData());
            }
        });
    }

    /**
     * Same shape as getBanner with the activity suffix; results go to showActivity.
     */
    @Override
    public void getActivity() {
        OkGoRequest.get(UrlUtils.index+"activity", mContext, new JsonCallback<LazyResponse<ArrayList<HomeEntity.Banner>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onSuccess(response);
                if (response.body()!=null && response.body().getData()!=null)
                    mView.showActivity(response.body().getData());
            }
        });
    }

    /**
     * Same shape as getBanner with the hhr suffix; results go to showHhr.
     */
    @Override
    public void getHhr() {
        OkGoRequest.get(UrlUtils.index+"hhr", mContext, new JsonCallback<LazyResponse<ArrayList<HomeEntity.Banner>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onSuccess(response);
                if (response.body()!=null && response.body().getData()!=null)
                    mView.showHhr(response.body().getData());
            }
        });
    }
}
