/*
 * Runs the invite screen's two network requests through OkGoRequest and reports each outcome to
 * the view. getData fetches one 20-row page of invited users and turns a missing body or missing
 * data into onError. getShareContent fetches share content for a user and passes it to
 * showShareDialog only when status is 200 and data is present. The isShow flag from the activity
 * controls whether share failures are toasted, so background prefetches fail quietly.
 */
package com.cymetor.lijiacheng.ui.me.invite;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class InvitePresenter implements InviteContract.Presenter {

    Context mContext;
    InviteContract.View mView;

    public InvitePresenter(Context context, InviteContract.View view){
        mContext=context;
        mView=view;
    }
    @Override
    public void getData(int current) {
        HttpParams params=new HttpParams();
        params.put("current",current);
        // The page size must stay in step with the 20 used by InviteActivity's load-more check.
        params.put("size",20);

        OkGoRequest.get(UrlUtils.generalize,mContext,OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<InviteEntity>>() {
            @Override
            public void onError(Response<LazyResponse<InviteEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<InviteEntity>> response) {
                super.onSuccess(response);
                // A missing body shows the toast, while a body without data goes to onError
                // silently.
                if(response.body()!=null){
                    if(response.body().getData()!=null){
                        mView.showData(response.body().getData());
                    }else {
                        mView.onError();
                    }
                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }

            }
        });
    }

    @Override
    public void getShareContent(String userId,boolean isShow) {
        HttpParams params=new HttpParams();
        // 介绍标识
        String introductionType="register";
        params.put("introductionType",introductionType);
        params.put("userId",userId);
        OkGoRequest.get(UrlUtils.getShareInfo,mContext,params, new JsonCallback<LazyResponse<GoodsDescEntity.ShareEntity>>() {


            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                super.onError(response);
                // Toasts only for a user-triggered fetch. getShareDialogError is still called so
                // the progress dialog closes.
                if (isShow){
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                }
                mView.getShareDialogError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                super.onSuccess(response);
                if (response.body()!=null){
                    // Both conditions are needed. Data with any other status counts as a failure,
                    // and the server's message is toasted when isShow is set.
                    if (response.body().getData()!=null&&response.body().getStatus()==200){
                        mView.showShareDialog(response.body().getData(),isShow);
                    }else {
                        if (isShow){
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                        }
                        mView.getShareDialogError();
                    }

                }else {
                    if (isShow){
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    }
                    mView.getShareDialogError();
                }
            }
        });
    }
}
