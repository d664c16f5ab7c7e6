/*
 * Fetches one record by service id and sends the outcome to the view. Data goes to showData, a
 * rejected reply to onEmpty, and a failure to onError.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class JlxqPresenter implements JlxqContract.Presenter {

    Context mContext;
    JlxqContract.View mView;


    public JlxqPresenter(Context mContext, JlxqContract.View mView){
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(String service_id) {
        // The id is appended directly to UrlUtils.serviceDetail, with no separator or encoding
        // added here.
        OkGoRequest.get(UrlUtils.serviceDetail+service_id, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<JlxqEntity>>() {
            @Override
            public void onError(Response<LazyResponse<JlxqEntity>> response) {
                // Network or parse failures show a generic toast and the view's error panel.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                //网络错误,请点击重试
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<JlxqEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null){
                    // Both non-null data and code 200 are needed. Any other reply shows the
                    // server's msg as a toast and closes the screen through onEmpty.
                    if (response.body().getData() != null && response.body().getCode() == 200){
                        mView.showData(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onEmpty();
                    }
                } else {
                    // A reply with no body is handled the same way as a network failure.
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    //网络错误,请点击重试
                    mView.onError();
                }
            }
        });
    }
}
