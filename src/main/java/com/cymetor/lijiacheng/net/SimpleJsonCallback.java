package com.cymetor.lijiacheng.net;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Callback without dialog or envelope checks: the body is parsed into T by Gson as it is. For
 * replies JsonCallback can't read, such as those carrying status and no code. T is read from the
 * anonymous subclass's type argument.
 */
public abstract class SimpleJsonCallback<T> extends AbsCallback<T> {

    @Override
    public void onSuccess(Response<T> response) {
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        ResponseBody body = response.body();
        if (body == null) return null;
        String s = body.string();
        response.close();
        return new Gson().fromJson(s, type);
    }
}
