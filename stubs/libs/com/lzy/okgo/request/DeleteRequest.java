// Stand-in for OkGo (com.lzy.okgo), not served by any registry: a small replacement on okhttp3 with only the members this app calls.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

import okhttp3.HttpUrl;

/** DELETE with the params in the query, and the JSON text given to upJson (if any) as its body. */
public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl url) {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(urlWithQuery(url));
        return json == null ? b.delete() : b.delete(formBody());
    }
}
