// Stand-in for okhttputils (com.zhy.http.okhttp), not served by any registry: a small file download on okhttp3 with only the members this app calls.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** Runs the GET asynchronously; onBefore, inProgress and onResponse/onError are delivered on the main thread. */
public class RequestCall {
    private final String url;

    public RequestCall(String url) {
        this.url = url;
    }

    public void execute(final FileCallBack callback) {
        final Request request;
        try {
            request = new Request.Builder().url(OkHttpUtils.redirect(url)).build();
        } catch (RuntimeException e) {
            OkHttpUtils.MAIN.post(() -> callback.onError(null, e, 0));
            return;
        }
        OkHttpUtils.MAIN.post(() -> callback.onBefore(request, 0));
        OkHttpUtils.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttpUtils.MAIN.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
                    File file = callback.saveFile(response, 0);
                    OkHttpUtils.MAIN.post(() -> callback.onResponse(file, 0));
                } catch (Exception e) {
                    OkHttpUtils.MAIN.post(() -> callback.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }
}
