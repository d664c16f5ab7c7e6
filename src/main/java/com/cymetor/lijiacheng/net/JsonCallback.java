/*
 * Connects OkGo requests to the app's UI and response models. onStart shows a spinner dialog or a
 * loading view, and onSuccess and onError hide them; onError also reveals an error view and logs
 * the failure by exception type. convertResponse turns the raw body into T by reading the type
 * argument that a subclass fixed, so callers must create an anonymous subclass such as new
 * JsonCallback<LazyResponse<X>>() {}. Replies whose code is 401 clear the stored user and yield a
 * result with no data instead of the server body. Exceptions thrown during conversion reach
 * onError through OkGo.
 */
package com.cymetor.lijiacheng.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.cymetor.lijiacheng.utils.XLogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class JsonCallback<T> extends AbsCallback<T> {
    private Context context;
    /**
     * Null for the no-arg and view-based constructors, so every dialog step is skipped for them.
     */
    private ProgressDialog dialog;
    /**
     * Gates both showing and dismissing the dialog; the view-based constructor leaves it false.
     */
    private boolean canShow;
    /**
     * Either view may be null; each step checks before touching it.
     */
    private View loadingView, errorView;

    /**
     * With no dialog and no views, the callbacks only log and convert.
     */
    public JsonCallback() {

    }

    public JsonCallback(Context context, boolean canShow) {
        this.context = context;
        this.canShow = canShow;

        // The dialog is built here but not shown until onStart, and a tap outside it does not
        // dismiss it.
        dialog = new ProgressDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(context.getString(R.string.connecting));
    }

    public JsonCallback(Context context, boolean canShow, View errView) {
        this.context = context;
        this.canShow = canShow;
        this.errorView = errView;

        dialog = new ProgressDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(context.getString(R.string.connecting));
    }

    /**
     * No dialog is created here, so progress shows only through loadingView.
     */
    public JsonCallback(Context context, View loadingView, View errView) {
        this.context = context;
        this.loadingView = loadingView;
        this.errorView = errView;
    }


    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // UI failures are printed and swallowed so they cannot stop the request from starting.
        try {
            if (dialog != null && !dialog.isShowing() && canShow) {
                dialog.show();
            }

            if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
                loadingView.setVisibility(View.VISIBLE);
            }
            // Hiding the error view clears a previous failure's state before a retry.
            if (errorView != null && errorView.getVisibility() != View.GONE) {
                errorView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        try {
            // Undoes onStart's dialog and loading view, then shows the error view in place of the
            // loading view.
            if (dialog != null && dialog.isShowing() && canShow) {
                dialog.dismiss();
            }

            if (loadingView != null && loadingView.getVisibility() != View.GONE) {
                loadingView.setVisibility(View.GONE);
            }
            if (errorView != null && errorView.getVisibility() != View.VISIBLE) {
                errorView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The checks run in order and only the first matching type is logged; any other exception
        // type is printed but not logged.
        Throwable throwable = response.getException();
        if (throwable != null)
            throwable.printStackTrace();
        // ConnectException is a subclass of SocketException. It is logged as a connection
        // failure, and only SocketTimeoutException is logged as a timeout.
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            XLogUtil.e("网络连接失败，请连接网络！");
        } else if (throwable instanceof SocketTimeoutException) {
            XLogUtil.e("网络请求超时！");
        } else if (throwable instanceof HttpException) {
            XLogUtil.e("服务端响应码404和500！");
        } else if (throwable instanceof StorageException) {
            XLogUtil.e("sd卡不存在或者没有权限");
        } else if (throwable instanceof IllegalStateException) {
            // Logs messages thrown by convertResponse, such as the missing generic argument or a
            // failed SimpleResponse's msg.
            XLogUtil.e(throwable.getMessage());
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        try {
            // super is not called here; subclasses call it before reading the body, and the error
            // view stays hidden as onStart left it.
            if (dialog != null && dialog.isShowing() && canShow) {
                dialog.dismiss();
            }
            if (loadingView != null && loadingView.getVisibility() != View.GONE) {
                loadingView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        T t = null;

        // Reads the type argument of the runtime class's superclass. For new
        // JsonCallback<LazyResponse<VersionEntity>>() {} this gives LazyResponse<VersionEntity>,
        // with rawType LazyResponse and typeArgument VersionEntity. A plain class argument such as
        // String, or an instance made without a subclass, fails the check below.
        Type tType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (!(tType instanceof ParameterizedType))
            throw new IllegalStateException("没有填写泛型参数");

        ParameterizedType type = (ParameterizedType) tType;
        //模版类型  LazyResponse
        Type rawType = type.getRawType();
        //数据类型,可能是 List 也可能是普通的 Bean
        Type typeArgument = type.getActualTypeArguments()[0];

        ResponseBody body = response.body();
        // A missing body yields a null result without any 401 handling.
        if (body == null) return null;
        // string() reads the whole body, so it is read once into s and reused; the response is
        // closed afterwards.
        String s = body.string();
        response.close();
        Gson gson = new Gson();

        // 如果服务器返回401
        String errorCode = JSON.parseObject(s).getString("code");
        // getString matches both a numeric 401 and the text "401". The server reply is then
        // replaced by code 401, a fixed re-login message and no data, parsed into the full
        // declared type.
        if (errorCode != null && errorCode.equals("401")) {
            // 通过 EventBus 发送 401 事件
            UserUtils.getInstance().clearUserInfo();
            // Event 1001 is posted after the stored user is cleared, so listeners see the
            // signed-out state.
            EventBusUtils.post(new EventBusUtils.EventMessage(1001));
            JSONObject json = new JSONObject();
            json.put("code", 401);
            json.put("msg", "需要重新登录");
            json.put("data", null);
            t = gson.fromJson(json.toString(), tType);
            return t;
        }
        //泛型不是LazyResponse类型，说明是普通的实体类，那么使用Gson直接解析
        if (rawType != LazyResponse.class) {
            // Covers other parameterized types such as List<Bean>, which Gson parses from the
            // whole body.
            t = gson.fromJson(s, tType);
        } else {
            //泛型为LazyResponse类型，如果泛型只有模版参数,说明是 Void 类型,只有简单的交互信息没有数据
            if (typeArgument == Void.class) {

                SimpleResponse simpleResponse = gson.fromJson(s, SimpleResponse.class);
                // code 不为 1 时视为失败
                if (JSON.parseObject(s).getInteger("code") != 1) {
                    throw new IllegalStateException(simpleResponse.msg);
                }
                // Only status and msg survive the copy, so the result carries no data.
                t = (T) simpleResponse.toLazyResponse();
            } else {
                int code = JSON.parseObject(s).getInteger("code");
                String data = JSON.parseObject(s).getString("data");
                String msg = JSON.parseObject(s).getString("msg");

                // token过期
                if (code == 401) {
                    ToastHelper.getInstance().showToast("身份已过期,需要重新登录");
                    UserUtils.getInstance().clearUserInfo();
                    MyApplication.getInstance().exitAndJumpTo(LoginActivity.class);

                    JSONObject json = new JSONObject();
                    json.put("code", code);
                    json.put("msg", msg);
                    json.put("data", null);
                    t = gson.fromJson(json.toString(), tType);
                    return t;
                }

                // Example: {"code":200,"msg":"ok","data":""} is rebuilt without data, because
                // org.json drops a key put with null. Gson then leaves data null instead of
                // parsing an empty string as the data type.
                if (TextUtils.isEmpty(data)) {
                    JSONObject json = new JSONObject();
                    json.put("code", code);
                    json.put("msg", msg);
                    json.put("data", null);
                    s = json.toString();
                }

                //有模版参数的,说明是 LazyResponse 类型
                t = gson.fromJson(s, tType);
            }

        }
        return t;
    }
}
