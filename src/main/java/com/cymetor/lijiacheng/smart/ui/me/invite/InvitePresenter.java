/*
 * Fetches the invite list and the invite share content over HTTP and reports each outcome to the
 * view. getData requests one page of 20 and passes the InviteEntity to showData, or calls onError.
 * getShareContent requests register-type share info for a user and calls showShareDialog or
 * getShareDialogError. The isShow flag passes through to the view and decides whether failures are
 * toasted.
 */
package com.cymetor.lijiacheng.smart.ui.me.invite;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.ui.me.invite.InviteEntity;

public class InvitePresenter implements InviteContract.Presenter {

    Context mContext;
    InviteContract.View mView;

    public InvitePresenter(Context context,InviteContract.View view){
        mContext = context;
        mView = view;
    }
    @Override
    public void getData(int page) {
        HttpParams params = new HttpParams();
        params.put("current",page);
        // InviteActivity's load-more check assumes this page size of 20.
        params.put("size",20);
        OkGoRequest.get(UrlUtils.generalize, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<InviteEntity>>() {
            @Override
            public void onError(Response<LazyResponse<InviteEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<InviteEntity>> response) {
                super.onSuccess(response);
                if(response.body() != null){
                    if(response.body().getData() != null){
                        mView.showData(response.body().getData());
                    }else{
                        mView.onError();
                    }
                }else{
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void getShareContent(String uuid, boolean isShow) {
        HttpParams params = new HttpParams();
        // Asks for share info of the register invitation type for the given user id.
        params.put("introductionType", "register");
        params.put("userId", uuid);
        OkGoRequest.get(UrlUtils.getShareInfo, mContext, params, new JsonCallback<LazyResponse<GoodsDescEntity.ShareEntity>>() {
            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                super.onSuccess(response);
                if(response.body() != null){
                    // Success needs both non-null data and a status of 200; anything else counts
                    // as a failure.
                    if(response.body().getData() != null && response.body().getStatus() == 200){
                        mView.showShareDialog(response.body().getData(),isShow);
                    }else{
                        // Failure toasts appear only for user-triggered requests. The background
                        // prefetch with isShow false fails silently, but it still notifies the
                        // view, which closes its progress dialog.
                        if(isShow){
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                        }
                        mView.getShareDialogError();
                    }
                }else{
                    if(isShow){
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    }
                    mView.getShareDialogError();
                }
            }

            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                // Transport errors follow the same rule: a toast only when isShow is true, then
                // getShareDialogError.
                super.onError(response);
                if(isShow){
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                }
                mView.getShareDialogError();
            }
        });
    }
}
