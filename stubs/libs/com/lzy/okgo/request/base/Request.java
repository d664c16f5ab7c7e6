// Stand-in for OkGo (com.lzy.okgo), not served by any registry: a small replacement on okhttp3 with only the members this app calls.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;

/**
 * A fluent request. execute() sends it with okhttp asynchronously; the callback's onStart,
 * onSuccess/onError and onFinish run on the main thread, convertResponse on okhttp's thread.
 * There is no cache: cacheKey and cacheMode are accepted and every request goes to the network.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) this.headers.headersMap.putAll(headers.headersMap);
        return (R) this;
    }

    public R params(HttpParams params) {
        if (params != null) {
            this.params.urlParamsMap.putAll(params.urlParamsMap);
            this.params.fileParamsMap.putAll(params.fileParamsMap);
        }
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    /** Builds the okhttp request; url is the final URL (after the shop.server redirect). */
    protected abstract okhttp3.Request.Builder build(HttpUrl url);

    protected HttpUrl urlWithQuery(HttpUrl url) {
        HttpUrl.Builder b = url.newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
            for (String v : e.getValue()) b.addQueryParameter(e.getKey(), v);
        return b.build();
    }

    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.runOnMain(() -> callback.onStart(this));
        Call call;
        try {
            okhttp3.Request.Builder b = build(OkGo.redirect(url)).tag(tag);
            for (Map.Entry<String, String> e : headers.headersMap.entrySet()) b.header(e.getKey(), e.getValue());
            call = okGo.getOkHttpClient().newCall(b.build());
        } catch (RuntimeException e) {
            deliver(callback, new Response<>(null, e, null));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) deliver(callback, new Response<>(null, e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                int code = raw.code();
                if (code == 404 || code >= 500) {
                    raw.close();
                    deliver(callback, new Response<>(null, new HttpException("HTTP " + code + " " + raw.message()), raw));
                    return;
                }
                try {
                    deliver(callback, new Response<>(callback.convertResponse(raw), null, raw));
                } catch (Throwable t) {
                    if (!call.isCanceled()) deliver(callback, new Response<>(null, t, raw));
                }
            }
        });
    }

    private void deliver(AbsCallback<T> callback, Response<T> response) {
        OkGo.getInstance().runOnMain(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
