/*
 * Sends the two password-reset requests and turns each JSON reply into a view callback. getCode
 * asks for a verification code, then submit sends the mobile, the new password and that code. Both
 * requests pass scene 2, parse the body as JSON, read an integer status and treat 1 as success.
 * The view given to the constructor receives every result, and toasts go through ToastHelper.
 */
package com.cymetor.lijiacheng.smart.ui.login.forgetpwd;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class ForgetPwdPresenter implements ForgetPwdContract.Presenter {
    Context mContext;
    ForgetPwdContract.View mView;

    public ForgetPwdPresenter(Context mContext, ForgetPwdContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void submit(String mobile, String password, String code) {
        // Form parameters for the set_pwd post. Scene 2 is sent here just as in getCode.
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", code);
        params.put("scene", 2);
        OkGoRequest.post(UrlUtils.set_pwd, mContext, OkGoRequest.getHeaders(), params,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject object = JSON.parseObject(response.body());
                        int status = object.getInteger("status");
                        String msg = object.getString("msg");
                        // The server message is toasted before branching, so it shows on success
                        // and on failure alike.
                        ToastHelper.getInstance().showToast(msg);
                        if (status == 1) {
                            mView.successed();
                        } else {
                            mView.onError();
                        }
                    }
                });
    }

    @Override
    public void getCode(String mobile) {
        HttpParams params = new HttpParams();
        params.put("scene", 2);
        params.put("mobile", mobile);
        OkGoRequest.get(UrlUtils.send_validate_code, mContext, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = JSON.parseObject(response.body());
                int status = object.getInteger("status");
                if (status == 1) {
                    mView.getCodeSuccessed();
                } else {
                    // Unlike submit, the message is toasted only when status is not 1.
                    ToastHelper.getInstance().showToast(object.getString("msg"));
                    mView.getCodeError();
                }
            }
        });
    }
}
