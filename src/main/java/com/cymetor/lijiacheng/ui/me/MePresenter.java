/*
 * Loads the data shown on the personal screen and passes it to a MeContract.View. Each public
 * method issues one GET through OkGoRequest with a typed JsonCallback, and the outcome is
 * delivered later to that callback's onSuccess or onError, which calls one show method on the view
 * or reports failure. The methods share only mContext and mView and need no particular call order.
 * getTjsp, getUserInfo, getAssets and getActivity report failure with onError, while getIntegral,
 * getLiJin and getJinTie report it with hideAll.
 */
package com.cymetor.lijiacheng.ui.me;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.ui.me.assets.AssetsEntity;
import com.cymetor.lijiacheng.ui.me.integral.IntegralEntity;
import com.cymetor.lijiacheng.ui.me.yue.MyBalanceEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class MePresenter implements MeContract.Presenter {

    /**
     * The context is passed to every request and held for the presenter's lifetime; mView receives
     * every callback result.
     */
    Context mContext;
    MeContract.View mView;

    public MePresenter(Context context, MeContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * Sends current as a query parameter of that name, e.g. getTjsp(2) adds current=2 to the
     * product request; no headers are attached, unlike the user requests below.
     */
    @Override
    public void getTjsp(int current) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", current);
        OkGoRequest.get(UrlUtils.product, mContext, httpParams, new JsonCallback<LazyResponse<ArrayList<HomeEntity.TjspEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.TjspEntity>>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.TjspEntity>>> response) {
                super.onSuccess(response);
                // A response with a null body or null data calls nothing on the view, so in that
                // case the view gets neither data nor an error.
                if (response.body() != null && response.body().getData() != null) {
                    mView.showTjsp(response.body().getData());
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        // Sends the headers from OkGoRequest.getHeaders instead of query parameters; getAssets,
        // getIntegral, getLiJin and getJinTie send them too.
        OkGoRequest.get(UrlUtils.userInfo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<UserEntity>>() {
            @Override
            public void onError(Response<LazyResponse<UserEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<UserEntity>> response) {
                super.onSuccess(response);
                // Three outcomes: present data is shown, a body with null data is reported as
                // empty through onEmpty, and a missing body is handled like a failed request with
                // the same toast and onError.
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        mView.showUserInfo(response.body().getData());
                    } else {
                        mView.onEmpty();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void getAssets() {
        OkGoRequest.get(UrlUtils.userProperty, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<AssetsEntity>>() {
            @Override
            public void onError(Response<LazyResponse<AssetsEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<AssetsEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Success needs getStatus() equal to 200 as well as non-null data; a body with
                    // status 500, or with 200 but null data, shows the server's own message from
                    // getMsg and reports onError.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        mView.showAssets(response.body().getData());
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
    public void getIntegral() {
        // The account type is appended to accountByType, giving accountByType + "integral" here;
        // getLiJin differs only in the type "gold_btut" and the show method it calls, and both
        // parse into IntegralEntity.
        OkGoRequest.get(UrlUtils.accountByType + "integral", mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<IntegralEntity>>() {
            @Override
            public void onError(Response<LazyResponse<IntegralEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // Failures of the account requests call hideAll rather than onError.
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<IntegralEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // The three account calls compare the public code field with 200, whereas
                    // getAssets checks getStatus().
                    if (response.body().code == 200 && response.body().getData() != null) {
                        mView.showIntegral(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.hideAll();
                }
            }
        });
    }

    @Override
    public void getLiJin() {
        OkGoRequest.get(UrlUtils.accountByType + "gold_btut", mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<IntegralEntity>>() {
            @Override
            public void onError(Response<LazyResponse<IntegralEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<IntegralEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().code == 200 && response.body().getData() != null) {
                        mView.showLiJin(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.hideAll();
                }
            }
        });
    }

    @Override
    public void getJinTie() {
        // Same handling as getIntegral but against userAllowance, with the result typed as
        // MyBalanceEntity.BalanceService and passed to showJinTie.
        OkGoRequest.get(UrlUtils.userAllowance, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<MyBalanceEntity.BalanceService>>() {
            @Override
            public void onError(Response<LazyResponse<MyBalanceEntity.BalanceService>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<MyBalanceEntity.BalanceService>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().code == 200 && response.body().getData() != null) {
                        mView.showJinTie(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.hideAll();
                }
            }
        });
    }

    @Override
    public void getActivity() {
        // Requests index + "personal" with no headers and no parameters; the banner list is passed
        // whole to showActivity.
        OkGoRequest.get(UrlUtils.index + "personal", mContext, new JsonCallback<LazyResponse<ArrayList<HomeEntity.Banner>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.Banner>>> response) {
                super.onSuccess(response);
                // As in getTjsp, a null body or null data leaves the view untouched, so only
                // onError reports failure for this request.
                if (response.body() != null && response.body().getData() != null) {
                    mView.showActivity(response.body().getData());
                }
            }
        });
    }

}
