/*
 * Sends the two password-reset requests and turns each plain-string reply into view callbacks.
 * getCode sends a GET to send_validate_code with the phone and scene 2. submit sends a POST to
 * set_pwd with mobile, password, code and scene 2, plus OkGoRequest's shared headers. Both methods
 * parse the body with fastjson and treat status 1 as success.
 */
package com.cymetor.lijiacheng.ui.login.forgetpwd;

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
    public ForgetPwdPresenter(Context mContext,ForgetPwdContract.View mView){
        this.mContext=mContext;
        this.mView=mView;
    }

    @Override
    public void submit(String phone,String pwd,String code) {
        HttpParams params=new HttpParams();
        params.put("mobile",phone);
        params.put("password",pwd);
        params.put("code",code);
        // Both getCode and submit send scene 2, so the code that is requested and the code that is
        // submitted go under the same scene value.
        params.put("scene",2);
        OkGoRequest.post(UrlUtils.set_pwd, mContext, OkGoRequest.getHeaders(), params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject= JSON.parseObject(response.body());
                // submit always shows the server's msg as a toast, on success and failure alike,
                // then calls successed for status 1 and onError for any other status.
                int status=jsonObject.getInteger("status");
                String msg=jsonObject.getString("msg");
                ToastHelper.getInstance().showToast(msg);
                if(status==1){
                    mView.successed();
                }else {
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void getCode(String phone) {
        HttpParams params=new HttpParams();
        params.put("scene",2);
        params.put("mobile",phone);
        OkGoRequest.get(UrlUtils.send_validate_code, mContext, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject=JSON.parseObject(response.body());
                // getCode shows msg only on failure; on status 1 the view alone decides what to
                // display.
                if(jsonObject.getInteger("status")==1){
                    mView.getCodeSuccessed();
                }else{
                    ToastHelper.getInstance().showToast(jsonObject.getString("msg"));
                    mView.getCodeError();
                }
            }
        });
    }
}
