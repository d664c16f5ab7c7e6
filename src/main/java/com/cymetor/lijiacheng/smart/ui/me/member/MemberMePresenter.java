/*
 * Fetches the member data with one GET request and routes each outcome to a view callback. getData
 * sends UrlUtils.vipMy with OkGoRequest's headers. A body with code 200 and non-null data goes to
 * showData. A 200 without data, or any other code, shows the server message as a toast and calls
 * onEmpty. A missing body or a request failure shows a retry toast and calls onError.
 */
package com.cymetor.lijiacheng.smart.ui.me.member;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class MemberMePresenter implements MemberMeContract.Presenter {
    MemberMeContract.View mView;
    Context mContext;
    /**
     * The activity passes itself as both the view and the context.
     */
    public MemberMePresenter(MemberMeContract.View view,Context context) {
        this.mView = view;
        this.mContext=context;
    }


    @Override
    public void getData() {
        OkGoRequest.get(UrlUtils.vipMy, mContext, OkGoRequest.getHeaders(),
                new JsonCallback<LazyResponse<MemberMeEntity>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<MemberMeEntity>> response) {
                        // Runs the base callback's handling before branching on the body.
                        super.onSuccess(response);
                        // A null body is handled like a request failure, showing the error view
                        // rather than closing the screen.
                        if (response.body() != null) {
                            switch (response.body().getCode()) {
                                case 200:
                                    MemberMeEntity memberMeEntity=response.body().getData();
                                    if(memberMeEntity!=null){
                                        mView.showData(memberMeEntity);
                                    }else {
                                        // The server message is shown because there is no data;
                                        // onEmpty then closes the activity.
                                        ToastHelper.getInstance().showToast(response.body().getMsg());
                                        mView.onEmpty();
                                    }
                                    break;
                                default:
                                    ToastHelper.getInstance().showToast(response.body().getMsg());
                                    mView.onEmpty();
                            }
                        } else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }
                    }
                    @Override
                    public void onError(Response<LazyResponse<MemberMeEntity>> response) {
                        // Runs the base error handling first, then shows the retry toast and the
                        // error view.
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }
                });
    }
}
