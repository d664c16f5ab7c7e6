package com.cymetor.lijiacheng.utils;

import com.elvishew.xlog.XLog;

/**
 * Log lines through XLog, which MyApplication initialises.
 */
public class XLogUtil {

    public static void d(String msg) {
        XLog.d(msg);
    }

    public static void i(String msg) {
        XLog.i(msg);
    }

    public static void e(String msg) {
        XLog.e(msg);
    }
}
