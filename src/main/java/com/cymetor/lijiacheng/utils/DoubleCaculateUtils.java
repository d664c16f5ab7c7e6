package com.cymetor.lijiacheng.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 功能：精确计算
 */
public class DoubleCaculateUtils {

    /*
     * 将数字进行四舍五入
     * */
    public static double round(double value, int scale,
                               int roundingMode) {
        // Like the methods below, this uses the shortest decimal form of the double. So
        // round(2.675, 2, BigDecimal.ROUND_HALF_UP) gives 2.68, even though 2.675 is stored as
        // 2.67499999....
        BigDecimal bd = new BigDecimal(Double.toString(value));
        return bd.setScale(scale, roundingMode).doubleValue();
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param d1 被加数
     * @param d2 加数
     * @return 两个参数的和
     */
    public static double sum(double d1, double d2) {
        // Double.toString gives the shortest decimal form, so sum(0.1, 0.2) returns 0.3 rather
        // than 0.30000000000000004. NaN or infinite input throws NumberFormatException.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.add(bd2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算
     *
     * @param d1 被减数
     * @param d2 减数
     * @return 两个参数的差
     */
    public static double sub(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param d1 被乘数
     * @param d2 乘数
     * @return 两个参数的积
     */
    public static double mul(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param d1    被除数
     * @param d2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double d1, double d2, int scale) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        // A d2 of 0 throws ArithmeticException. div(1, 3, 2) gives 0.33.
        return bd1.divide(bd2, scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * 去除小数后面为0的多余位数
     */
    public static String replace(String value) {
        // Empty or null gives "0.00", which keeps its zeros. Text that is not a number throws
        // NumberFormatException.
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        BigDecimal be = new BigDecimal(value);
        // toPlainString keeps "100" from becoming "1E+2". "1.500" becomes "1.5".
        String str = be.stripTrailingZeros()
                .toPlainString();
        return str;
    }
}
