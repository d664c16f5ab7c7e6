package com.cymetor.lijiacheng.interfaces;

/**
 * Callback without arguments.
 */
public interface NormalCallbackInterface {
    void callback();
}
