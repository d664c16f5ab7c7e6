/*
 * Fetches one page of records and routes the outcome to the view. It sends the page number as the
 * "current" query parameter through OkGoRequest. The JsonCallback then calls showRecord for a
 * non-empty list, onEmpty for a null or empty list, and onError for a transport error or a missing
 * body.
 */
package com.cymetor.lijiacheng.ui.me.lijin.more;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.me.lijin.LiJinEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class MoreLiJinPresenter implements MoreLiJinContract.Presenter {

    Context mContext;
    MoreLiJinContract.View mView;

    public MoreLiJinPresenter(Context mContext, MoreLiJinContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getRecord(int p) {
        HttpParams params = new HttpParams();
        // Page numbers start at 1, as passed from the activity.
        params.put("current", p);
        OkGoRequest.get(UrlUtils.liJinDesc, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<LiJinEntity.Record>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<LiJinEntity.Record>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<LiJinEntity.Record>>> response) {
                super.onSuccess(response);
                // A null body is handled like a network error, with the same toast and onError.
                if (response.body() != null) {
                    // A null list and an empty list both count as no records, which leaves it to
                    // the view to choose between the empty view and keeping existing rows.
                    if (response.body().getData() == null || response.body().getData().isEmpty()) {
                        mView.onEmpty();
                        return;
                    }
                    mView.showRecord(response.body().getData());
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
