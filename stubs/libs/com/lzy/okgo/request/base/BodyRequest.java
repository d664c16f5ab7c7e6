// Stand-in for OkGo (com.lzy.okgo), not served by any registry: a small replacement on okhttp3 with only the members this app calls.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A request that may carry a body: a JSON text set by upJson, else the params as a form (multipart when files are among them). */
@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    protected String json;

    protected BodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    protected RequestBody formBody() {
        if (json != null) return RequestBody.create(JSON, json);
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
                for (String v : e.getValue()) f.add(e.getKey(), v);
            return f.build();
        }
        MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
            for (String v : e.getValue()) m.addFormDataPart(e.getKey(), v);
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet())
            for (File file : e.getValue())
                m.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file));
        return m.build();
    }

    protected okhttp3.Request.Builder build(HttpUrl url, String method) {
        return new okhttp3.Request.Builder().url(url).method(method, formBody());
    }
}
