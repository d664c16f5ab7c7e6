/*
 * Fetches one page of topic entries over HTTP and routes the outcome to the view. getData sends
 * the page number as the current parameter. A failed request, or a response with no body, shows a
 * retry toast and calls onError. A null or empty list calls onEmpty, and any other result goes to
 * showData.
 */
package com.cymetor.lijiacheng.ui.home.ztlb;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class ZtlbPresenter implements ZtlbContract.Presenter {
    Context mContext;
    ZtlbContract.View mView;


    public ZtlbPresenter(Context mContext, ZtlbContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int p) {
        HttpParams params = new HttpParams();
        // Receives the list screen's page counter, which starts at 1.
        params.put("current", p);
        OkGoRequest.get(UrlUtils.articleInfoList, mContext, params, new JsonCallback<LazyResponse<ArrayList<ZtlbEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<ZtlbEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<ZtlbEntity>>> response) {
                // The base callback runs first, before the body is inspected and the view is told.
                super.onSuccess(response);
                if(response.body()!=null){
                    if (response.body().getData()==null||response.body().getData().isEmpty()){
                        mView.onEmpty();
                        return;
                    }
                    mView.showData(response.body().getData());
                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
