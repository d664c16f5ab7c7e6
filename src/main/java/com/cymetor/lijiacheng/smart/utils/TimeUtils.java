/*
 * Turns millisecond durations into Chinese-unit text or into string parts for countdown-style
 * display. Every method first rounds the input to the nearest whole second. It then splits the
 * value into days, hours, minutes and seconds with division and remainder. Each field stays in its
 * normal range unless a method folds larger units into it. The methods are independent static
 * helpers with no shared state.
 */
package com.cymetor.lijiacheng.smart.utils;

public class TimeUtils {

    /**
     * 将毫秒时间戳转换成时间
     */
    public static String getTime(long ms) {
        // Rounds to whole seconds before splitting: 1499 ms gives 1 s and 1500 ms gives 2 s.
        double v = Math.round(ms / 1000.0);
        long msTotal = (long) (v * 1000);
        //总毫秒
        StringBuilder sb = new StringBuilder();
        //天数
        long dd = 1000 * 60 * 60 * 24;
        long days = msTotal / dd;
        //小时数
        long hh = 1000 * 60 * 60;
        long hours = msTotal % dd / hh;
        //分钟
        long mm = 1000 * 60;
        long minutes = msTotal % hh / mm;
        //秒
        long ss = 1000;
        long seconds = msTotal % mm / ss;

        //只要不是零的就添加到字符串里面
        if (days != 0) {
            sb.append(days + "天");
        }
        if (hours != 0) {
            sb.append(hours + "时");
        }
        if (minutes != 0) {
            sb.append(minutes + "分");
        }

        sb.append(seconds + "秒");

        return sb.toString();
    }

    public static String[] getTimeWithZero(long ms) {
        double v = Math.round(ms / 1000.0);
        long msTotal = (long) (v * 1000);
        String[] result = new String[4];
        //天数
        long days = msTotal / (1000 * 60 * 60 * 24);
        //小时数
        long hours = msTotal % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        //分钟
        long minutes = msTotal % (1000 * 60 * 60) / (1000 * 60);
        //秒
        long seconds = msTotal % (1000 * 60) / 1000;
        // Pads only single digits: 90,061,000 ms gives {01,01,01,01}. Days above 99 keep all their
        // digits.
        result[0] = days > 9 ? days + "" : "0" + days;
        result[1] = hours > 9 ? hours + "" : "0" + hours;
        result[2] = minutes > 9 ? minutes + "" : "0" + minutes;
        result[3] = (seconds > 9 ? seconds + "" : "0" + seconds);
        return result;
    }

    public static String[] getTimeNoneZero(long ms) {
        double v = Math.round(ms / 1000.0);
        long msTotal = (long) (v * 1000);
        String[] result = new String[4];
        //天数
        long days = msTotal / (1000 * 60 * 60 * 24);
        //小时数
        long hours = msTotal % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        //分钟
        long minutes = msTotal % (1000 * 60 * 60) / (1000 * 60);
        //秒
        long seconds = msTotal % (1000 * 60) / 1000;
        // Uses the same split as getTimeWithZero without padding, so 90,061,000 ms gives
        // {1,1,1,1}.
        result[0] = days + "";
        result[1] = hours + "";
        result[2] = minutes + "";
        result[3] = (seconds + "");
        return result;
    }

    public static String getTimeSecond(long ms) {
        double v = Math.round(ms / 1000.0);
        long msTotal = (long) (v * 1000);
        //总秒数
        long seconds = msTotal / 1000;
        // Pads only values below ten: 5400 ms rounds to 5 s and gives 05, while 125,000 ms gives
        // 125.
        return seconds < 10 ? "0" + seconds : seconds + "";
    }

    public static String[] getTimeHour(long ms) {
        double v = Math.round(ms / 1000.0);
        long msTotal = (long) (v * 1000);
        String[] result = new String[4];
        //天数
        long days = msTotal / (1000 * 60 * 60 * 24);
        //小时数
        long hours = msTotal % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        // Days are folded into hours, so 90,061,000 ms gives {25,01,01}. Only the first three
        // slots are filled, and the fourth stays null.
        long hourTotal = hours + (days != 0 ? days * 24 : 0);
        //分钟
        long minutes = msTotal % (1000 * 60 * 60) / (1000 * 60);
        //秒
        long seconds = msTotal % (1000 * 60) / 1000;
        result[0] = hourTotal > 9 ? hourTotal + "" : "0" + hourTotal;
        result[1] = minutes > 9 ? minutes + "" : "0" + minutes;
        result[2] = (seconds > 9 ? seconds + "" : "0" + seconds);
        return result;
    }

    public static String[] getTimeMinute(long ms) {
        double v = Math.round(ms / 1000.0);
        long msTotal = (long) (v * 1000);
        String[] result = new String[4];
        //天数
        long days = msTotal / (1000 * 60 * 60 * 24);
        //小时数
        long hours = msTotal % (1000 * 60 * 60 * 24) / (1000 * 60 * 60) + (days != 0 ? days * 24 : 0);
        //总分钟数
        long minutes = msTotal % (1000 * 60 * 60) / (1000 * 60) + (hours != 0 ? hours * 60 : 0);
        //秒
        long seconds = msTotal % (1000 * 60) / 1000;
        result[0] = minutes > 9 ? minutes + "" : "0" + minutes;
        result[1] = seconds > 9 ? seconds + "" : "0" + seconds;
        return result;
    }

    //两个秒级时间之间的时间差（毫秒）
    public static long betweenDate(long thatTime, long nowTime) {
        long result = 0;
        // Inputs are in seconds: thatTime 100 and nowTime 160 give 60,000 ms. A thatTime later
        // than nowTime gives a negative result.
        result = (nowTime - thatTime) * 1000;
        return result;
    }
}
