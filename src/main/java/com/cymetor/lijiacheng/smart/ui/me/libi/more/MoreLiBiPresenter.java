/*
 * Loads one page of coin records for MoreLiBiActivity. getRecord sends a GET to liJinDesc with the
 * page as "current" and the shared headers. A non-empty list goes to showRecord. A null or empty
 * list goes to onEmpty. A missing body or a network error shows a toast and then calls onError.
 * The view uses its own p to decide whether to replace, append or roll back.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi.more;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.smart.ui.me.libi.LiBiEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class MoreLiBiPresenter implements MoreLiBiContract.Presenter {
    Context mContext;
    MoreLiBiContract.View mView;

    public MoreLiBiPresenter(Context mContext, MoreLiBiContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * 鲤币记录
     *
     * @param p page number
     */
    @Override
    public void getRecord(int p) {
        HttpParams params = new HttpParams();
        // The page number goes into the query parameter "current"; no page size is sent.
        params.put("current", p);
        OkGoRequest.get(UrlUtils.liJinDesc, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<LiBiEntity.FlowDetail>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<LiBiEntity.FlowDetail>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<LiBiEntity.FlowDetail>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // The response code is not read here; only whether a non-empty list is present
                    // decides between showRecord and onEmpty, and null data counts as empty.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mView.showRecord(response.body().getData());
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
