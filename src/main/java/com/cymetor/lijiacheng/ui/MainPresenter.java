/*
 * Bridges the main screen's view to the backend. Each presenter method sends one asynchronous
 * request through OkGoRequest, and its JsonCallback unwraps the LazyResponse envelope and calls
 * back into the stored view. The context and view given to the constructor are shared by every
 * request. The distribution check, bind and code-sending calls always end in a view call and show
 * a toast on failure. The red-packet and activity loads call the view only when usable data
 * arrives.
 */
package com.cymetor.lijiacheng.ui;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class MainPresenter implements MainContract.Presenter {
    Context mContext;
    /**
     * Receives every result; each call on it happens later in a callback, after the method that
     * sent the request has returned.
     */
    MainContract.View mView;
    public MainPresenter(Context context, MainContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getRedPac() {
        // Sends the common headers. The red-packet data reaches the view only when the body
        // exists, its code is 200 and its data is non-null; otherwise nothing happens.
        OkGoRequest.get(UrlUtils.homeListActivity, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<MainEntity.HomeActivityEntity>>() {
            @Override
            public void onError(Response<LazyResponse<MainEntity.HomeActivityEntity>> response) {
                // Failures are not reported, so the view is never told and keeps what it showed
                // before.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LazyResponse<MainEntity.HomeActivityEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    mView.showRedPac(response.body().getData());
                }
            }
        });
    }

    @Override
    public void getActivity() {
        // No custom headers are sent here, and the path is the index base URL with "activity"
        // appended.
        OkGoRequest.get(UrlUtils.index + "activity", mContext, new JsonCallback<LazyResponse<ArrayList<HomeEntity.Banner>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onSuccess(response);
                // Unlike getRedPac, the envelope code is not checked: any non-null list, even an
                // empty one, goes to the view.
                if (response.body() != null && response.body().getData() != null) {
                    mView.showActivity(response.body().getData());
                }
            }
        });
    }

    @Override
    public void checkDistributionUser(String account, String ljcNo) {
        // The parameter constructor takes ljcNo first and account second, the reverse of this
        // method's parameter order.
        MainEntity.DistributionCheckParamter paramter = new MainEntity.DistributionCheckParamter(ljcNo, account);
        OkGoRequest.postJson(UrlUtils.distributionUser, mContext, OkGoRequest.getHeaders(), paramter, new JsonCallback<LazyResponse<MainEntity.DistributionCheckEntity>>() {
            @Override
            public void onError(Response<LazyResponse<MainEntity.DistributionCheckEntity>> response) {
                super.onError(response);
                // A transport error shows the fixed retry toast and tells the view through
                // onError.
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<MainEntity.DistributionCheckEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Success needs code 200 and non-null data. Any other code shows the server's
                    // message as the toast, while a missing body falls back to the fixed toast;
                    // both paths call onError.
                    if (response.body().getCode() == 200 && response.body().getData() != null) {
                        mView.checkDistributionUserResult(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }

                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void distributionBindLjc(String account, String ljcNo) {
        // This parameter object takes account first, matching this method's order.
        MainEntity.DistributionBindLjcParamter paramter = new MainEntity.DistributionBindLjcParamter(account, ljcNo);
        OkGoRequest.postJson(UrlUtils.distributionBind, mContext, OkGoRequest.getHeaders(), paramter, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // Every outcome ends in one distributionBindLicResult call, true only for a body
                // with code 200; the string payload is never read.
                mView.distributionBindLicResult(false);
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.distributionBindLicResult(true);
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.distributionBindLicResult(false);
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.distributionBindLicResult(false);
                }
            }
        });
    }

    @Override
    public void distributionBindLjcSendCode(String phone) {
        // The path is the sendCode base, then the phone number as given, then the literal "/LOGIN"
        // segment.
        OkGoRequest.get(UrlUtils.sendCode + phone + "/LOGIN", mContext, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.distributionBindLjcSendCodeResult(false);
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Success is judged by getStatus(), not getCode() as in the other methods. A
                    // status other than 200 shows the server message and reports false.
                    if (response.body().getStatus() == 200) {
                        mView.distributionBindLjcSendCodeResult(true);
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.distributionBindLjcSendCodeResult(false);
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.distributionBindLjcSendCodeResult(false);
                }
            }
        });
    }
}
