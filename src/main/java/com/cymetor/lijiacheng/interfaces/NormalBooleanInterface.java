package com.cymetor.lijiacheng.interfaces;

/**
 * Callback with a yes/no result.
 */
public interface NormalBooleanInterface {
    void click(boolean result);
}
