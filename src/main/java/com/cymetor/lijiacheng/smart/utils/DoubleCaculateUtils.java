package com.cymetor.lijiacheng.smart.utils;

import java.math.BigDecimal;

/**
 * 双精度计算工具类
 */

public class DoubleCaculateUtils {
    /**
     * @param d            需要四舍五入的数字
     * @param newScale     小数点后保留几位
     * @param roundingMode 四舍五入的模式
     * @return 四舍五入后的结果
     */
    public static double round(double d, int newScale, int roundingMode) {
        // Double.toString yields the shortest decimal. For example, round(2.675, 2,
        // ROUND_HALF_UP) gives 2.68, even though 2.675 is stored slightly below itself.
        BigDecimal bd = new BigDecimal(Double.toString(d));
        return bd.setScale(newScale, roundingMode).doubleValue();
    }

    /**
     * 提供（相对）精确的加法运算
     *
     * @param value1 加数
     * @param value2 被加数
     * @return 两个参数的和
     */
    public static double sum(double value1, double value2) {
        // Double.toString yields the shortest decimal, so sum(0.1, 0.2) returns 0.3 rather than
        // 0.30000000000000004. NaN or infinite inputs throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 两个参数的差
     */
    public static double sub(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    public static double mul(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算
     *
     * @param value1 被除数
     * @param value2 除数
     * @param scale  表示表示需要精确到小数点以后几位
     * @return 两个参数的商
     */
    public static double div(double value1, double value2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // Rounds half-up to scale digits; for example, div(1, 3, 2) = 0.33. A value2 of 0 throws
        // ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * null或空数据在界面显示为0.00
     */
    public static String replace(String value) {
        if (value != null && !value.isEmpty()) {
            // Trailing zeros are dropped: "2.50" becomes "2.5" and "3.00" becomes "3". Non-numeric
            // text throws NumberFormatException.
            return new BigDecimal(value).stripTrailingZeros().toPlainString();
        } else
            return "0.00";

    }
}
