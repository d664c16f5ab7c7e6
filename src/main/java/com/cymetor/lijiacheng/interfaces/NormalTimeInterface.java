package com.cymetor.lijiacheng.interfaces;

/**
 * Time picked in a time dialog.
 */
public interface NormalTimeInterface {
    void result(int hour, int minute);
}
