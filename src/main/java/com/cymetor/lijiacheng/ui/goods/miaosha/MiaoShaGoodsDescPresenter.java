/*
 * Loads and updates the seckill product detail screen, with each method sending one OkGo request
 * through OkGoRequest. Every result reaches the view only through the View callbacks. Responses
 * arrive asynchronously in the JsonCallback overrides, which call super and then choose a success
 * or error callback. That choice depends on whether the body is null, its code or status, and
 * whether its data is null. The requests share only the context and view passed to the constructor
 * and do not depend on each other, so the view may call them in any order.
 */
package com.cymetor.lijiacheng.ui.goods.miaosha;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class MiaoShaGoodsDescPresenter implements MiaoShaGoodsDescContract.Presenter {
    /**
     * Context and view are set once in the constructor, and every request and callback below uses
     * them.
     */
    Context mContext;
    MiaoShaGoodsDescContract.View mView;
    public MiaoShaGoodsDescPresenter(Context context,MiaoShaGoodsDescContract.View view){
        this.mContext =context;
        this.mView =view;
    }
    @Override
    public void getData(String productCode) {
        // The product code is appended directly to the detail URL, and the request carries the
        // headers from OkGoRequest.getHeaders().
        OkGoRequest.get(UrlUtils.detailMiaoSha+productCode,mContext,OkGoRequest.getHeaders(),new JsonCallback<LazyResponse<MiaoShaGoodsDescEntity.GoodsDesc>>() {

            @Override
            public void onError(Response<LazyResponse<MiaoShaGoodsDescEntity.GoodsDesc>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<MiaoShaGoodsDescEntity.GoodsDesc>> response) {
                super.onSuccess(response);
                if(response.body()!=null){
                    // A 200 code with data shows the page. Any other code, or 200 with null data,
                    // toasts the server's message and closes the screen, while a null body or a
                    // transport error only calls onError.
                    if(response.body().getCode()==200&&response.body().getData()!=null){
                        mView.showData(response.body().getData());
                    }else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.finishActivity();
                    }
                }else {
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void getTjsp(int searchNum) {
        // searchNum is sent as the current query parameter, and unlike getData this request passes
        // no extra headers.
        HttpParams params = new HttpParams();
        params.put("current",searchNum);
        OkGoRequest.get(UrlUtils.product,mContext,params,new JsonCallback<LazyResponse<ArrayList<GoodsDescEntity.Tjsp>>>() {

            @Override
            public void onError(Response<LazyResponse<ArrayList<GoodsDescEntity.Tjsp>>> response) {
                super.onError(response);
                mView.getTjspError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<GoodsDescEntity.Tjsp>>> response) {
                super.onSuccess(response);
                // No code is checked here, so a body with non-null data is shown whatever its
                // code.
                if(response.body()!=null&&response.body().getData()!=null){
                    mView.showTjsp(response.body().getData());
                }else {
                    mView.getTjspError();
                }
            }
        });
    }

    @Override
    public void getProductSpec(String productCode,String seckillNo) {
        // The path is seckillSpec, then seckillNo, a slash and productCode, so the argument order
        // matters: seckill S1 with product P9 ends in S1/P9.
        OkGoRequest.get(UrlUtils.seckillSpec+seckillNo+"/"+productCode,mContext,new JsonCallback<LazyResponse<GoodsDescEntity.ProductSpec>>() {
            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.ProductSpec>> response) {
                super.onError(response);
                mView.getProductSpecError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.ProductSpec>> response) {
                super.onSuccess(response);
                if(response.body()!=null&&response.body().getData()!=null){
                    mView.showProductSpec(response.body().getData());
                }else {
                    mView.getProductSpecError();
                }
            }
        });
    }

    @Override
    public void getShareContent(String seckillNo,boolean isShowDialog) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("introductionType","seckill_pro");
        httpParams.put("seckillNo",seckillNo);
        OkGoRequest.get(UrlUtils.getShareInfo, mContext, httpParams,new JsonCallback<LazyResponse<GoodsDescEntity.ShareEntity>>() {
            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                super.onError(response);
                // isShowDialog only decides whether failures are toasted and is passed on to
                // showShareDialog, while getShareDialogError is called on every failure path
                // either way.
                if(isShowDialog){
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                }
                mView.getShareDialogError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                super.onSuccess(response);
                if(response.body()!=null){
                    // Success here is judged by getStatus(), whereas getData and getFreight test
                    // getCode().
                    if(response.body().getData()!=null&&response.body().getStatus() == 200){
                        mView.showShareDialog(response.body().getData(),isShowDialog);
                    }else {
                        if(isShowDialog){
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                        }
                        mView.getShareDialogError();
                    }
                }else {
                    if(isShowDialog){
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    }
                    mView.getShareDialogError();
                }
            }
        });
    }

    @Override
    public void scGoods(String skillNo) {
        // Collecting is a POST with the shared headers and a null body. A non-200 status toasts
        // the server's message and reports scError.
        OkGoRequest.post(UrlUtils.productCollect+skillNo, mContext, OkGoRequest.getHeaders(), null, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.scError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if(response.body()!=null){
                    if(response.body().getStatus() != 200){
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.scError();
                    }else{
                        mView.scSuccess();
                    }
                } else{
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.scError();
                }
            }
        });
    }

    @Override
    public void qxscGoods(String skillNo) {
        // Removal is a DELETE with the shared headers, and its failures go to the same scError as
        // adding. Only success is reported separately, through qxscSuccess, so scError alone does
        // not tell the view which action failed.
        OkGoRequest.delete(UrlUtils.delProductCollect+skillNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.scError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if(response.body()!=null){
                    if(response.body().getStatus() != 200){
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.scError();
                    }else{
                        mView.qxscSuccess();
                    }
                } else{
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.scError();
                }
            }
        });
    }

    /**
     * 获取运费
     */
    @Override
    public void getFreight(String code,String province,String city) {
        // Product, province and city codes are sent as query parameters, and no extra headers are
        // passed.
        HttpParams params = new HttpParams();
        params.put("productCode",code);
        params.put("provinceCode",province);
        params.put("cityCode",city);

        OkGoRequest.get(UrlUtils.freight,mContext,params,new JsonCallback<LazyResponse<GoodsDescEntity.GoodsDesc.Freight>>() {
            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.GoodsDesc.Freight>> response) {
                super.onError(response);
                mView.getFreightError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.GoodsDesc.Freight>> response) {
                super.onSuccess(response);
                // Freight is shown only when the body exists, its code is 200 and its data is
                // non-null. Everything else, including transport errors, goes to getFreightError
                // without a toast.
                if(response.body()!=null&&response.body().getCode() == 200&&response.body().getData()!=null){
                    mView.showFreight(response.body().getData());
                }else {
                    mView.getFreightError();
                }
            }
        });
    }
}
