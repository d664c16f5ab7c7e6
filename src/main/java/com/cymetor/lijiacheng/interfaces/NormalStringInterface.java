package com.cymetor.lijiacheng.interfaces;

/**
 * Callback with a text result.
 */
public interface NormalStringInterface {
    void click(String text);
}
