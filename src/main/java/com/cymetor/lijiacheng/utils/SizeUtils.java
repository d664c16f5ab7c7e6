/*
 * Converts between dp and pixels with the display density, rounding to the nearest whole value,
 * and reads dimension resources as pixels.
 */
package com.cymetor.lijiacheng.utils;

import android.content.Context;

import androidx.annotation.DimenRes;

/**
 * dp/px conversions with the display density.
 */
public class SizeUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A dimension resource in pixels.
     */
    public static float getResourcePxOrSp(Context context, @DimenRes int id) {
        return context.getResources().getDimension(id);
    }
}
