/*
 * Loads the data for a two-part list screen and hands it to MiaoShaListContract.View. getTime
 * fetches the list of time slots, and getGoods fetches one page of goods for a slot given by its
 * start and end. Both calls are asynchronous, and their results arrive later in JsonCallback
 * methods that call back into the view held since construction. Each response is unwrapped from
 * LazyResponse. A non-empty data list goes to the view's success method, while failures show a
 * toast before the view's error method runs.
 */
package com.cymetor.lijiacheng.ui.home.miaosha;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class MiaoShaListPresenter implements MiaoShaListContract.Presenter {
    Context mContext;
    MiaoShaListContract.View mView;

    public MiaoShaListPresenter(Context mContext, MiaoShaListContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * 获取时间表
     */
    @Override
    public void getTime() {
        // No paging parameter is sent here, unlike getGoods.
        OkGoRequest.get( UrlUtils.listTime, mContext, new JsonCallback<LazyResponse<ArrayList<MiaoShaListEntity.Time>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<MiaoShaListEntity.Time>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.getTimeError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<MiaoShaListEntity.Time>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A null body and a null data list both end in getTimeError with the retry
                    // toast; only a non-null but empty list counts as having no slots.
                    if (response.body() != null && response.body().getData() != null) {
                        if (!response.body().getData().isEmpty()) {
                            mView.getTimeSuccessed(response.body().getData());
                        } else {
                            ToastHelper.getInstance().showToast("暂无秒杀活动");
                            mView.getTimeEmpty();
                        }
                    } else {
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.getTimeError();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.getTimeError();
                }
            }
        });
    }


    /**
     * 获取商品
     */
    @Override
    public void getGoods(String start, String end, int page) {
        HttpParams params = new HttpParams();
        params.put("current", page);
        // The slot bounds are joined onto the path, so start "a" and end "b" request listProduct +
        // "a/b"; the page number goes as the query parameter current.
        OkGoRequest.get(UrlUtils.listProduct + start + "/" + end, mContext, params, new JsonCallback<LazyResponse<ArrayList<MiaoShaListEntity.Goods>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<MiaoShaListEntity.Goods>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<MiaoShaListEntity.Goods>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Unlike getTime, a null data list is treated as empty here and reaches
                    // onEmpty with no toast.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mView.showGoods(response.body().getData());
                    } else {
                        mView.onEmpty();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
