/*
 * Collects static shortcuts that configure and start OkGo GET, POST, PUT and DELETE requests. Each
 * request is tagged with the caller's object and runs asynchronously with the given callback. Only
 * the cache-key variants of get and post let the caller choose a cache mode; all others force
 * NO_CACHE. The <String> type on each builder has no effect on parsing, because the raw
 * AbsCallback passed in, for example JsonCallback, does the conversion. getHeaders builds the
 * bearer Authorization header that callers pass to the methods that take headers.
 */
package com.cymetor.lijiacheng.net;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.cymetor.lijiacheng.utils.UserUtils;

/**
 * Abstract and with only static members, so it is used without instances.
 */
public abstract class OkGoRequest {

    /**
     * The caller's cacheKey and cacheMode decide how OkGo uses its cache; no params or headers are
     * sent.
     */
    public static void get(String url, Object tag, String cacheKey, CacheMode cacheMode, AbsCallback callback) {
        OkGo.<String>get(url)
                .tag(tag)
                .cacheKey(cacheKey)
                .cacheMode(cacheMode)
                .execute(callback);
    }

    /**
     * On a GET, OkGo sends HttpParams as URL query parameters.
     */
    public static void get(String url, Object tag, HttpParams params, AbsCallback callback) {
        OkGo.<String>get(url)
                .tag(tag)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .params(params)
                .execute(callback);
    }

    public static void get(String url, Object tag, AbsCallback callback) {
        OkGo.<String>get(url)
                .tag(tag)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .execute(callback);
    }

    /**
     * Headers are passed on as given; unlike in the post and JSON helpers, null is not replaced
     * here.
     */
    public static void get(String url, Object tag, HttpHeaders httpHeaders, AbsCallback callback) {
        OkGo.<String>get(url)
                .tag(tag)
                .headers(httpHeaders)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .execute(callback);
    }


    /**
     * put
     */
    public static void put(String url, Object tag, HttpHeaders headers, AbsCallback callback) {
        OkGo.<String>put(url)
                .tag(tag)
                .headers(headers)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .execute(callback);
    }

    /**
     * Sends both form params and headers with the PUT.
     */
    public static void put(String url, Object tag, HttpHeaders headers, HttpParams httpParams, AbsCallback callback) {
        OkGo.<String>put(url)
                .tag(tag)
                .headers(headers)
                .params(httpParams)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .execute(callback);
    }

    public static void get(String url, Object tag, HttpHeaders httpHeaders, HttpParams params, AbsCallback callback) {
        OkGo.<String>get(url)
                .tag(tag)
                .headers(httpHeaders)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .execute(callback);
    }

    /**
     * delete
     */
    public static void delete(String url, Object tag, HttpHeaders headers, AbsCallback callback) {
        OkGo.<String>delete(url)
                .tag(tag)
                .headers(headers)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .execute(callback);
    }


    /**
     * Posts form params with caller-chosen caching and no headers.
     */
    public static void post(String url, Object tag, String cacheKey, CacheMode cacheMode, HttpParams params, AbsCallback callback) {
        OkGo.<String>post(url)
                .tag(tag)
                .cacheKey(cacheKey)
                .cacheMode(cacheMode)
                .params(params)
                .execute(callback);
    }

    public static void post(String url, Object tag, HttpHeaders httpHeaders, HttpParams params, AbsCallback callback) {
        // A null argument becomes an empty header set, so the builder always receives an object.
        if (httpHeaders == null) {
            httpHeaders = new HttpHeaders();
        }
        OkGo.<String>post(url)
                .tag(tag)
                .headers(httpHeaders)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .params(params)
                .execute(callback);
    }

    /**
     * JSON.toJSONString builds the body, so a String argument is sent quoted, as a JSON string
     * rather than raw JSON, and a null object becomes the text null.
     */
    public static void postJson(String url, Object tag, HttpHeaders httpHeaders, Object json, AbsCallback callback) {
        if (httpHeaders == null) {
            httpHeaders = new HttpHeaders();
        }
        OkGo.<String>post(url)
                .tag(tag)
                .headers(httpHeaders)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .upJson(JSON.toJSONString(json))
                .execute(callback);
    }


    /**
     * Same as postJson but sent as PUT.
     */
    public static void putJson(String url, Object tag, HttpHeaders httpHeaders, Object json, AbsCallback callback) {
        if (httpHeaders == null) {
            httpHeaders = new HttpHeaders();
        }
        OkGo.<String>put(url)
                .tag(tag)
                .headers(httpHeaders)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .upJson(JSON.toJSONString(json))
                .execute(callback);
    }

    /**
     * Sends the serialized JSON body on a DELETE request.
     */
    public static void deleteJson(String url, Object tag, HttpHeaders httpHeaders, Object json, AbsCallback callback) {
        if (httpHeaders == null) {
            httpHeaders = new HttpHeaders();
        }
        OkGo.<String>delete(url)
                .tag(tag)
                .headers(httpHeaders)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .upJson(JSON.toJSONString(json))
                .execute(callback);
    }

    /**
     * Builds exactly the same request as postJson.
     */
    public static void postJsonWithHeader(String url, Object tag, HttpHeaders httpHeaders, Object json, AbsCallback callback) {
        if (httpHeaders == null) {
            httpHeaders = new HttpHeaders();
        }
        OkGo.<String>post(url)
                .tag(tag)
                .headers(httpHeaders)
                .cacheMode(CacheMode.NO_CACHE)//强制不缓存
                .upJson(JSON.toJSONString(json))
                .execute(callback);
    }

    /**
     * Example: a stored token abc gives Authorization: Bearer abc; a null token gives the text
     * Bearer null, because string concatenation writes null.
     */
    public static HttpHeaders getHeaders() {
        HttpHeaders httpHeaders = new HttpHeaders();
        String token = UserUtils.getInstance().getUserToken();
        String autoToken = "Bearer " + token;
        httpHeaders.put("Authorization", autoToken);

        return httpHeaders;
    }


}
