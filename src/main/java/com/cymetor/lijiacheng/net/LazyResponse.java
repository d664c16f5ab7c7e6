package com.cymetor.lijiacheng.net;

import java.io.Serializable;

/**
 * Reply envelope: code (or status, for the replies that carry that instead), msg and data.
 * JsonCallback and SimpleJsonCallback fill it with Gson.
 */
public class LazyResponse<T> implements Serializable {
    public int code;
    public int status;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
