/*
 * Sends the edited user entity as a JSON PUT, with the shared request headers, to the update-user
 * URL, and reports the result back to the view. A status of 200 calls updateSuccess. Any other
 * status shows the server's message, and a null body or a failed request shows a generic retry
 * message; these cases then call onError. The view and context are kept from construction and used
 * in each callback.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.info;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class UserInfoPresenter implements UserInfoContract.Presenter{

  Context mContext;
  UserInfoContract.View mView;

  public UserInfoPresenter(Context mContext, UserInfoContract.View mView){
    this.mContext=mContext;
    this.mView=mView;
  }

  /**
   * 更新用户资料
   */
  @Override
  public void updateUserInfo(UserEntity userEntity) {
    // The request is made with the entity as it is at the time of the call, so any changes made to
    // it afterwards are not sent.
    OkGoRequest.putJson(UrlUtils.updateUserInfo,mContext,OkGoRequest.getHeaders(),userEntity, new JsonCallback<LazyResponse<String>>() {
      @Override
      public void onError(Response<LazyResponse<String>> response) {
        super.onError(response);
        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
        mView.onError();
      }

      @Override
      public void onSuccess(Response<LazyResponse<String>> response) {
        super.onSuccess(response);
        if (null != response.body()) {
          // Only status 200 counts as success, even when the response itself arrived without an
          // error.
          if (response.body().getStatus() == 200) {
            mView.updateSuccess();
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

}
