/*
 * Sends the registration network requests and turns their replies into view callbacks. getCode
 * issues a GET for a validation code and parses the raw body itself, while register POSTs the form
 * with shared headers and receives a parsed LazyResponse<UserEntity>. In both, status 1 means
 * success and other statuses send the server's msg to registerError. A missing or failed
 * registration reply shows a generic toast and calls onError.
 */
package com.cymetor.lijiacheng.smart.ui.login.register;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class RegisterPresenter implements RegisterContract.Presenter{
    Context mContext;
    RegisterContract.View mView;

    /**
     * The view is taken from the context only when the context itself implements
     * RegisterContract.View; with any other context mView stays null.
     */
    public RegisterPresenter(Context mContext){
        this.mContext=mContext;
        if (mContext instanceof RegisterContract.View){
            this.mView=(RegisterContract.View)mContext;
        }
    }

    @Override
    public void getCode(String mobile) {
        HttpParams httpParams=new HttpParams();
        // scene is sent as 1 here and again in register.
        httpParams.put("scene", 1);
        httpParams.put("mobile",mobile);

        OkGoRequest.get(UrlUtils.send_validate_code, mContext, httpParams, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject=JSON.parseObject(response.body());
                // On success the server's msg is shown as a toast before the view is told the code
                // was sent.
                if (jsonObject.getInteger("status")==1){
                    ToastHelper.getInstance().showToast(jsonObject.getString("msg"));
                    mView.getCodeSuccessed();
                }else{
                    // A failed code request is reported through registerError, the same callback a
                    // failed registration uses.
                    mView.registerError(jsonObject.getString("msg"));
                }
            }
        });
    }

    @Override
    public void register(String mobile, String password, String code, String invite) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("mobile",mobile);
        httpParams.put("password",password);
        httpParams.put("invite",invite);
        httpParams.put("code",code);
        httpParams.put("scene", 1);

        OkGoRequest.post(UrlUtils.reg, mContext,OkGoRequest.getHeaders() ,httpParams, new JsonCallback<LazyResponse<UserEntity>>() {
            @Override
            public void onSuccess(Response<LazyResponse<UserEntity>> response) {
                super.onSuccess(response);
                // A null body is handled like a network failure: generic toast plus onError.
                if (response.body()!=null){
                    if (response.body().getStatus()== 1 ){
                        Log.e("www",String.valueOf(response.body().getData()));
                        mView.registerSuccessed(response.body().getData());
                    }else{
                        mView.registerError(response.body().getMsg());
                    }
                }else{
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }

            @Override
            public void onError(Response<LazyResponse<UserEntity>> response) {
                super.onError(response);
                // Only a body with status -1 is treated as a server refusal whose msg goes to
                // registerError; a null body or any other status gets the generic toast and
                // onError.
                if(response.body()!=null&&response.body().getStatus()==-1){
                    mView.registerError(response.body().getMsg());
                }else{
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }

        });
    }
}
