/*
 * Turns a millisecond duration into countdown text. Each method first rounds to the nearest whole
 * second, then splits the total with modulo arithmetic into days, hours, minutes and seconds. The
 * methods differ only in how the parts are joined or padded, and in whether larger units are
 * folded into a smaller one.
 */
package com.cymetor.lijiacheng.utils;

/**
 * Android 界面显示倒计时
 */
public class TimeUtils {

    /**
     * 时间格式  13天15时22分7秒
     */
    public static String getTime(long times) {
        // Rounds to the nearest second, so 1500 ms becomes 2000 and 1499 ms becomes 1000 before
        // the split.
        times = Math.round(times / 1000d) * 1000;
        StringBuilder sb = new StringBuilder();
        //天数
        long day = times / (24 * 60 * 60 * 1000);
        //小时
        long hour = (times % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        //分钟
        long minute = (times % (60 * 60 * 1000)) / (60 * 1000);
        //秒
        long second = (times % (60 * 1000)) / 1000;

        // Zero days, hours or minutes are left out even between non-zero units, so 3600000 ms
        // gives "1时0秒"; seconds are always appended, so 0 ms gives "0秒".
        if (day != 0) {
            sb.append(day + "天");
        }
        if (hour != 0) {
            sb.append(hour + "时");
        }
        if (minute != 0) {
            sb.append(minute + "分");
        }
        sb.append(second + "秒");
        return sb.toString();
    }

    /**
     * 获得 【天，时，分，秒】格式数组
     */
    public static String[] getTimeWithZero(long times) {
        times = Math.round(times / 1000d) * 1000;
        String[] result = new String[4];
        //天数
        long day = times / (24 * 60 * 60 * 1000);
        //小时
        long hour = (times % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        //分钟
        long minute = (times % (60 * 60 * 1000)) / (60 * 1000);
        //秒
        long second = (times % (60 * 1000)) / 1000;

        // Each part is padded to at least two digits, so 5 becomes "05", while 123 days stays
        // "123".
        result[0] = (day > 9) ? day + "" : "0" + day;
        result[1] = (hour > 9) ? hour + "" : "0" + hour;
        result[2] = (minute > 9) ? minute + "" : "0" + minute;
        result[3] = (second > 9) ? second + "" : "0" + second;

        return result;
    }

    /**
     * 获得 【天，时，分，秒】格式数组
     */
    public static String[] getTimeNoneZero(long times) {
        times = Math.round(times / 1000d) * 1000;
        String[] result = new String[4];
        //天数
        long day = times / (24 * 60 * 60 * 1000);
        //小时
        long hour = (times % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        //分钟
        long minute = (times % (60 * 60 * 1000)) / (60 * 1000);
        //秒
        long second = (times % (60 * 1000)) / 1000;

        // Same split as getTimeWithZero but without padding, so 5 seconds stays "5".
        result[0] = "" + day;
        result[1] = "" + hour;
        result[2] = "" + minute;
        result[3] = "" + second;

        return result;
    }


    public static String getTimeSecond(long time) {
        time = Math.round(time / 1000d) * 1000;
        // This is the total second count, not the seconds within a minute: 75000 ms gives "75" and
        // 5000 ms gives "05".
        long second = time / 1000;
        if (second < 10) {
            return "0" + second;
        }
        return second + "";
    }

    public static String[] getTimeHour(long times) {
        times = Math.round(times / 1000d) * 1000;
        String[] result = new String[4];
        //天数
        long day = times / (24 * 60 * 60 * 1000);
        //小时
        long hour = (times % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000) + (day != 0 ? 24 * day : 0);
        //分钟
        long minute = (times % (60 * 60 * 1000)) / (60 * 1000);
        //秒
        long second = (times % (60 * 1000)) / 1000;

        // Hours absorb whole days, so 1 day 2 hours gives "26"; only three slots are filled, so
        // result[3] stays null.
        result[0] = (hour > 9) ? hour + "" : "0" + hour;
        result[1] = (minute > 9) ? minute + "" : "0" + minute;
        result[2] = (second > 9) ? second + "" : "0" + second;

        return result;
    }

    public static String[] getTimeMinute(long times) {
        times = Math.round(times / 1000d) * 1000;
        String[] result = new String[4];
        //天数
        long day = times / (24 * 60 * 60 * 1000);
        //小时
        long hour = (times % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000) + (day != 0 ? day * 24 : 0);
        //分钟
        long minute = (times % (60 * 60 * 1000)) / (60 * 1000) + (hour != 0 ? 60 * hour : 0);
        //秒
        long second = (times % (60 * 1000)) / 1000;

        // Minutes absorb all hours, which already include days: 90061000 ms is 25 hours 1 minute 1
        // second, so this gives "1501" and "01"; slots 2 and 3 stay null.
        result[0] = (minute > 9) ? minute + "" : "0" + minute;
        result[1] = (second > 9) ? second + "" : "0" + second;
        return result;
    }

    public static long betweenDate(long time1, long time2) {
        // Scales the difference by 1000 without rounding, so time1 5 and time2 8 give 3000, and a
        // later time1 gives a negative result.
        return (time2 - time1) * 1000;
    }
}
