// Stand-in for OkGo (com.lzy.okgo), not served by any registry: a small replacement on okhttp3 with only the members this app calls.
package com.lzy.okgo.exception;

/** Delivered to onError when the server answers 404 or 5xx. */
public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }
}
