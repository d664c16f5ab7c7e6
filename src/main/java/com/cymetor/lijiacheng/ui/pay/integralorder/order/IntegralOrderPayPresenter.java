/*
 * Turns pay-screen actions into HTTP requests and sends each result back to the view. The three
 * implemented pay methods all post to the same sharePayMoney endpoint and differ only in the
 * payWay code and the fields they set. Every callback follows the same shape. A null body or a
 * transport error shows a generic toast, a code of 200 reaches the success callback, and any other
 * code shows the server's message. Each branch ends in exactly one view call.
 */
package com.cymetor.lijiacheng.ui.pay.integralorder.order;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.smart.ui.pay.order.OrderPayEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.wxapi.WXBean;

import java.util.ArrayList;

public class IntegralOrderPayPresenter implements IntegralOrderPayContract.Presenter {

    /**
     * The context is handed to OkGoRequest with every request, and mView receives every result
     * from these requests.
     */
    Context mContext;
    IntegralOrderPayContract.View mView;

    public IntegralOrderPayPresenter(Context context,IntegralOrderPayContract.View view){
        mContext = context;
        mView = view;
    }


    @Override
    public void getAliPayInfo(String distributor,String orderNo) {
        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        params.setDistributor(distributor);
        params.setPayWay("2");

        // The callback's type argument declares data as a String here, while the WeChat request
        // declares it as WXBean, although both post to the same endpoint.
        OkGoRequest.postJson(UrlUtils.sharePayMoney, mContext, OkGoRequest.getHeaders(), params,new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Both the 200 code and non-null data are required, so a 200 without data goes
                    // to the else branch and toasts the server's message.
                    if (response.body().getCode() == 200&&response.body().getData()!=null) {
                        mView.doAliPay(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                }else{
                    ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                    mView.hideAll();
                }
            }
        });
    }

    @Override
    public void getWeChatPayInfo(String distributor,String orderNo) {

        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        params.setPayWay("1");
        params.setDistributor(distributor);

        OkGoRequest.postJson(UrlUtils.sharePayMoney, mContext, OkGoRequest.getHeaders(), params,new JsonCallback<LazyResponse<WXBean>>() {
            @Override
            public void onError(Response<LazyResponse<WXBean>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<WXBean>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200&&response.body().getData()!=null) {
                        mView.doWechatPay(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                }else{
                    ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                    mView.hideAll();
                }
            }
        });
    }

    @Override
    public void getYinLianPayInfo(String distributor,String orderNo) {

    }

    @Override
    public void yuePay(String distributor, String orderNo, String pwd) {

        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        params.setPayWay("3");
        params.setDistributor(distributor);
        params.setPayPassword(pwd);

        OkGoRequest.postJson(UrlUtils.sharePayMoney, mContext, OkGoRequest.getHeaders(), params,new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Unlike the pay-info requests, data is not checked here, so a 200 with empty
                    // data still reports yuePaySuccess.
                    if (response.body().getCode() == 200) {
                        mView.yuePaySuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                }else{
                    ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                    mView.hideAll();
                }
            }
        });

    }

    @Override
    public void jinTiePay(String distributor, String orderNo, String pwd) {
        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        params.setPayWay("4");
        params.setDistributor(distributor);
        params.setPayPassword(pwd);

        OkGoRequest.postJson(UrlUtils.sharePayMoney, mContext, OkGoRequest.getHeaders(), params,new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.jinTiePaySuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                }else{
                    ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                    mView.hideAll();
                }
            }
        });
    }

    @Override
    public void getDistributionList() {
        OkGoRequest.get(UrlUtils.canUseDistributionList, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ArrayList<IntegralOrderPayEntity.DistributionEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<IntegralOrderPayEntity.DistributionEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.getDataError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<IntegralOrderPayEntity.DistributionEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200&&response.body().getData()!=null) {
                        // An empty list gets its own toast instead of the generic error text, but
                        // the view is told the same as for other failures.
                        if(response.body().getData().isEmpty()){
                            ToastHelper.getInstance().showToast("没有可用的经销商列表");
                            mView.getDataError();
                        }else{
                            mView.showDistributionList(response.body().getData());
                        }
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.getDataError();
                    }
                }else{
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.getDataError();
                }
            }
        });
    }

    @Override
    public void hasPayPwd() {
        OkGoRequest.get(UrlUtils.verifyPassword, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<Boolean>>() {
            @Override
            public void onError(Response<LazyResponse<Boolean>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<Boolean>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // The data null check also protects the next line, where the Boolean is
                    // unboxed into isHasPayPwd's boolean parameter and a null value would throw.
                    if (response.body().getCode() == 200&&response.body().getData()!=null) {
                        mView.isHasPayPwd(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                }else{
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
