/*
 * Fetches one topic's detail by appending the id to UrlUtils.dissertationDetail and sending a GET
 * through OkGoRequest. The callback sorts the outcome into three view calls. showData runs when
 * the body and its data both exist, and onEmpty runs when the body has no data. onError runs on a
 * transport failure or a missing body, and each failure case also shows a toast.
 */
package com.cymetor.lijiacheng.ui.home.ztlb.ztxq;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class ZtxqPresenter implements ZtxqContract.Presenter {
    Context mContext;
    ZtxqContract.View mView;
    public ZtxqPresenter(Context mContext,ZtxqContract.View mView){
        this.mContext=mContext;
        this.mView=mView;
    }

    @Override
    public void getData(String id) {
        // The id is joined directly onto the URL with no separator or encoding, so id 42 requests
        // dissertationDetail + "42", and a null id becomes the text null.
        OkGoRequest.get(UrlUtils.dissertationDetail+id, mContext, new JsonCallback<LazyResponse<ZtxqEntity>>() {
            @Override
            public void onError(Response<LazyResponse<ZtxqEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ZtxqEntity>> response) {
                super.onSuccess(response);
                if(response.body()!=null){
                    if(response.body().getData()!=null){
                        mView.showData(response.body().getData());
                    }else{
                        ToastHelper.getInstance().showToast("未查询到此专题");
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
