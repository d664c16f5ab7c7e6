package com.cymetor.lijiacheng.interfaces;

/**
 * Date picked in a date dialog, month counted from 1.
 */
public interface NormalDateInterface {
    void result(int year, int month, int day);
}
