/*
 * Sends pay requests for an order and passes the results to the view. Each paying method builds a
 * fresh OrderPayEntity.Params with the order number and a payWay code, then posts it as JSON to
 * the same smartPayMoney URL. The methods differ only in that code, in whether a pay password is
 * attached, and in which view callback fires on success. hasPayPwd instead sends a GET to
 * verifyPassword and reports a boolean. Each failure branch shows a toast and then calls hideAll
 * for pay requests or onError for the password check.
 */
package com.cymetor.lijiacheng.smart.ui.pay.order;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.wxapi.WXBean;

public class OrderPayPresenter implements OrderPayContract.Presenter{

    /**
     * Both fields are set only in the constructor. mContext goes into every request, and mView
     * receives every outcome; neither is cleared in this class.
     */
    Context mContext;
    OrderPayContract.View mView;

    public OrderPayPresenter(Context context, OrderPayContract.View view){
        mContext = context;
        mView = view;
    }

    @Override
    public void getAliPayInfo(String orderNo) {
        // A new Params per call means no field carries over between requests; for example,
        // payPassword stays null for the Alipay and WeChat requests.
        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        // The payWay code is the only field that sets this request apart from getWeChatPayInfo,
        // and the reply's data is read as a String.
        params.setPayWay("2");

        OkGoRequest.postJson(UrlUtils.smartPayMoney ,mContext ,OkGoRequest.getHeaders() ,params,
                new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onError(Response<LazyResponse<String>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                        mView.hideAll();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        super.onSuccess(response);
                        // There are three outcomes. A body with code 200 and non-null data goes to
                        // doAliPay; any other body shows the server's msg; no body shows the fixed
                        // toast. For example, code 200 with null data takes the msg branch.
                        if (response.body()!=null){
                            if (response.body().getCode() == 200 && response.body().getData()!=null){
                                mView.doAliPay(response.body().getData());
                            }else{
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
    public void getWeChatPayInfo(String orderNo) {
        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        // Same endpoint and branching as getAliPayInfo, but with code "1", and the data is parsed
        // as a WXBean.
        params.setPayWay("1");

        OkGoRequest.postJson(UrlUtils.smartPayMoney ,mContext ,OkGoRequest.getHeaders() ,params,
                new JsonCallback<LazyResponse<WXBean>>() {
                    @Override
                    public void onError(Response<LazyResponse<WXBean>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                        mView.hideAll();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<WXBean>> response) {
                        super.onSuccess(response);
                        if (response.body()!=null){
                            // Data must be non-null because doWechatPay receives it directly.
                            if (response.body().getCode() == 200 && response.body().getData()!=null){
                                mView.doWechatPay(response.body().getData());
                            }else{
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
    public void getYinLianPayInfo(String orderNo) {
    }

    @Override
    public void yuePay(String orderNo,String payPwd) {
        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        params.setPayWay("3");
        // The pay password is attached only here and in jinTiePay, the two requests that report
        // success without a payload.
        params.setPayPassword(payPwd);

        OkGoRequest.postJson(UrlUtils.smartPayMoney ,mContext ,OkGoRequest.getHeaders() ,params,
                new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onError(Response<LazyResponse<String>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                        mView.hideAll();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        super.onSuccess(response);
                        if (response.body()!=null){
                            // Unlike the info requests, success needs only code 200 and never
                            // looks at the data, because yuePaySuccess takes no argument; a reply
                            // of code 200 with null data still counts as success.
                            if (response.body().getCode() == 200 ){
                                mView.yuePaySuccess();
                            }else{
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
    public void jinTiePay(String orderNo, String payPwd) {
        OrderPayEntity.Params params = new OrderPayEntity.Params();
        params.setOrderNo(orderNo);
        // Identical to yuePay except for code "4" and calling jinTiePaySuccess on success.
        params.setPayWay("4");
        params.setPayPassword(payPwd);

        OkGoRequest.postJson(UrlUtils.smartPayMoney ,mContext ,OkGoRequest.getHeaders() ,params,
                new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onError(Response<LazyResponse<String>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("获取订单信息异常,请重试");
                        mView.hideAll();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        super.onSuccess(response);
                        if (response.body()!=null){
                            if (response.body().getCode() == 200){
                                mView.jinTiePaySuccess();
                            }else{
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
    public void hasPayPwd() {
        // Sends only the headers, with no body, and the reply's data is read as a Boolean.
        OkGoRequest.get(UrlUtils.verifyPassword ,mContext ,OkGoRequest.getHeaders(),
                new JsonCallback<LazyResponse<Boolean>>() {
                    @Override
                    public void onError(Response<LazyResponse<Boolean>> response) {
                        super.onError(response);
                        // Failures here call onError rather than hideAll and show a different
                        // toast text from the pay requests.
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<Boolean>> response) {
                        super.onSuccess(response);
                        if (response.body()!=null){
                            if (response.body().getCode() == 200 && response.body().getData()!=null){
                                // The null check on the line above lets booleanValue unbox without
                                // a NullPointerException.
                                mView.isHasPayPwd(response.body().getData().booleanValue());
                            }else{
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
