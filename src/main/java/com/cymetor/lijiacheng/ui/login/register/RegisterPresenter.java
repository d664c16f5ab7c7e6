/*
 * Requests a registration SMS code and creates the account, reporting to a view taken from the
 * constructor's context. The code request reads the raw reply as a string and parses it with
 * fastjson, while registration uses the typed JsonCallback. Both treat status 1 as success and
 * send other replies to registerError with the server msg, and both send scene 1.
 */
package com.cymetor.lijiacheng.ui.login.register;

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

public class RegisterPresenter implements RegisterContract.Presenter {
    Context mContext;
    RegisterContract.View mView;

    /**
     * mView is set only when the context implements RegisterContract.View, and every callback
     * below calls it, so callers must pass a context that implements the view.
     */
    public RegisterPresenter(Context context) {
        this.mContext = context;
        if (context instanceof RegisterContract.View) {
            this.mView = (RegisterContract.View) context;
        }
    }

    @Override
    public void getCode(String mobile) {
        HttpParams params = new HttpParams();
        params.put("scene", 1);
        params.put("mobile", mobile);
        // Only onSuccess is overridden here, so a failed code request makes no view call.
        OkGoRequest.get(UrlUtils.send_validate_code, mContext, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.body());
                // Status 1 shows the server msg as a toast and then signals the view; any other
                // value passes msg to registerError.
                if (jsonObject.getInteger("status") == 1) {
                    ToastHelper.getInstance().showToast(jsonObject.getString("msg"));
                    mView.getCodeSuccessed();
                } else {
                    mView.registerError(jsonObject.getString("msg"));
                }
            }
        });
    }

    @Override
    public void register(String mobile, String pass, String code, String invite) {
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("password", pass);
        params.put("invite", invite);
        params.put("code", code);
        params.put("scene", 1);

        // Unlike getCode, this sends form params with the shared headers via POST.
        OkGoRequest.post(UrlUtils.reg, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<UserEntity>>() {

            @Override
            public void onError(Response<LazyResponse<UserEntity>> response) {
                super.onError(response);
                // An error response can still carry a parsed body: status -1 in it passes the
                // server msg to registerError, and anything else gets the generic toast and
                // onError.
                if (response.body() != null && response.body().getStatus() == -1) {
                    mView.registerError(response.body().getMsg());
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }

            @Override
            public void onSuccess(Response<LazyResponse<UserEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Status 1 passes the returned user to the view; any other parsed status
                    // passes the server msg to registerError.
                    if (response.body().getStatus() == 1) {
                        Log.e("www", String.valueOf(response.body().getData()));
                        mView.registerSuccessed(response.body().getData());
                    } else {
                        mView.registerError(response.body().getMsg());
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
