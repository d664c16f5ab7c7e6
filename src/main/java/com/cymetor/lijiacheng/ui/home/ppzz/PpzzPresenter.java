/*
 * Requests one page of brands, sending the page as the query parameter current, and routes the
 * outcome to the view. A non-empty list goes to showData, and a null or empty list goes to onEmpty
 * with no toast. A request error or a null body shows a retry toast and calls onError.
 */
package com.cymetor.lijiacheng.ui.home.ppzz;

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

public class PpzzPresenter implements PpzzContract.Presenter {

    Context mContext;
    PpzzContract.View mView;
    public PpzzPresenter(Context context,PpzzContract.View view){
        mContext=context;
        mView=view;
    }

    @Override
    public void getData(int page) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("current", page, new boolean[0]);
        OkGoRequest.get(UrlUtils.getBrand, mContext, httpParams, new JsonCallback<LazyResponse<ArrayList<HomeEntity.PpzzsEntity>>>() {

            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.PpzzsEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.PpzzsEntity>>> response) {
                super.onSuccess(response);
                // A null body counts as a failure, not as empty, so the activity clears its rows.
                if(response.body()!=null) {
                    if (response.body().getData()!=null&&!response.body().getData().isEmpty()) {
                        mView.showData(response.body().getData());
                    } else {
                        // On a page after the first, the activity keeps its rows and only finishes
                        // refresh and load-more.
                        mView.onEmpty();
                    }
                }else{
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
