/*
 * Static helpers used across the app: reading the application label, trimming and filling lists,
 * compact Chinese number text, external-storage paths, a RenderScript blur, date and time picker
 * dialogs, weekday lookup, connectivity checks, pulling image names out of comma-separated text,
 * loading a bitmap from a file and copying to the clipboard. Helpers that take no Context get the
 * application context through getAppContext, which relies on MyApplication.getInstance().
 * getPicList builds on String2Array and getPicString. blur keeps its radius in a static field
 * shared by all calls.
 */
package com.cymetor.lijiacheng.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.elvishew.xlog.XLog;
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.interfaces.NormalDateInterface;
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;
import com.cymetor.lijiacheng.interfaces.NormalTimeInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NormalUtils {


    /**
     * Fraction each side is scaled by before blurring, and blur returns a bitmap of this reduced
     * size, e.g. 1000x500 becomes 400x200.
     */
    private static final float BITMAP_SCALE = 0.4f;
    /**
     * Overwritten by every blur call with the caller's radius, so it holds the last radius used
     * rather than a fixed default.
     */
    private static float BLUR_RADIUS = 4f;


    /**
     * Source of the application-wide context for the helpers below that take no Context parameter.
     */
    public static Context getAppContext() {
        return MyApplication.getInstance().getApplicationContext();
    }

    public static String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getAppContext().getPackageManager();
            // Flags 0 asks for no extra metadata; only the label is read below.
            applicationInfo = packageManager.getApplicationInfo(MyApplication.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // The label comes back as a CharSequence and is cast to String.
        String applicationName =
                (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }

    /**
     * Returns a new list of the first min(list.size(), length) items, e.g. 5 items with length 3
     * gives items 0 to 2; a length of zero or less gives an empty list, and the input list is not
     * changed.
     */
    public static ArrayList getLittleList(ArrayList list, int length) {
        ArrayList arrayList = new ArrayList<>();
        int count = list.size() < length ? list.size() : length;
        for (int i = 0; i < count; i++) {
            arrayList.add(list.get(i));
        }
        return arrayList;
    }

    /**
     * Puts value at index: it replaces the entry there, or is added when the list ends at index.
     */
    public static <T> void putAt(List<T> list, int index, T value) {
        // An index equal to size appends; an index past size makes List.add throw
        // IndexOutOfBoundsException.
        if (index < list.size()) {
            list.set(index, value);
        } else {
            list.add(index, value);
        }
    }

    /**
     * Picks the largest unit the value reaches, checked from 亿 down to 万, and prints the quotient
     * as an unrounded float, e.g. 123456 gives "12.3456万" and 15000000 gives "1.5千万"; values below
     * 10000, negatives included, are printed as plain digits.
     */
    public static String getLittleNumText(int num) {
        String resultText = "";
        if (num >= 100000000) {
            resultText = (float) (num / 100000000.0) + "亿";
        } else if (num >= 10000000) {
            resultText = (float) (num / 10000000.0) + "千万";
        } else if (num >= 1000000) {
            resultText = (float) (num / 1000000.0) + "百万";
        } else if (num >= 10000) {
            resultText = (float) (num / 10000.0) + "万";
        } else {
            resultText = num + "";
        }
        return resultText;
    }

    public static boolean checkFileIsEsit(String url) {
        // Resolves url relative to a fixed folder on external storage and only tests existence, so
        // a directory with that name also counts.
        return new File(Environment.getExternalStorageDirectory() + "/zlbh/" + url).exists();
    }

    public static String getDefaultDirPath() {
        // The returned path ends with a slash, so callers can append a file name directly.
        return Environment.getExternalStorageDirectory() + "/鲤加橙/";
    }


    /**
     * 毛玻璃效果（高斯模糊效果）
     */
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        // The radius is stored in the shared static before use; ScriptIntrinsicBlur.setRadius
        // accepts only values above 0 up to 25 and throws otherwise.
        BLUR_RADIUS = radius;
        int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
        int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);
        // Downscaling first means the blur runs on fewer pixels; only the local reference is
        // replaced, so the caller's bitmap is not modified.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // A second bitmap of the same size backs the output allocation, because the blur reads
        // from one allocation and writes into another.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation allIn = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation allOut = Allocation.createFromBitmap(renderScript, bitmap1);
        blurScript.setRadius(BLUR_RADIUS);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        // The blurred pixels must be copied back into bitmap1 before the allocations and the
        // RenderScript context are destroyed below.
        allOut.copyTo(bitmap1);
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        renderScript.destroy();
        return bitmap1;
    }


    /**
     * 检查sd卡是否存在,是否读写
     */
    public static boolean checkSDCardAvailable() {
        // True only when external storage is mounted read-write; a read-only mount reports a
        // different state.
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }


    /**
     * 弹出DatePickDialog，选中的回调为String类型
     */
    public static void showDatePickDialog(Activity activity, final NormalStringInterface normalStringInterface, int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        // y, m and d go straight to the dialog, so m must already be 0-based here, unlike the int
        // overload; the listener reports year-month-day with a 1-based month and no zero padding,
        // e.g. month index 4 and day 7 end in "-5-7".
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (normalStringInterface != null) {
                    normalStringInterface.click(year + "-" + (month + 1) + "-" + dayOfMonth);
                }
            }
        }, y, m, d);
        DatePicker datePicker = dialog.getDatePicker();
        Date nowDate;
        try {
            nowDate = Calendar.getInstance().getTime();
            // Caps selection at the current moment, so only today or earlier can be picked; an
            // exception from the picker is swallowed and the dialog still shows.
            datePicker.setMaxDate(nowDate.getTime());
        } catch (Exception e) {

        }
        dialog.show();
    }

    /**
     * 弹出DatePickDialog，选中的回调为整形
     */
    public static void showDatePickDialog(Activity activity, final NormalDateInterface normalStringInterface, int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        // The callback gets ints with a 1-based month; each of y, m and d may be -1 to start on
        // today's field, and m is taken 1-based and converted with m - 1, e.g. m = 3 opens on
        // month index 2.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (normalStringInterface != null) {
                    normalStringInterface.result(year, month + 1, dayOfMonth);
                }
            }
        },
                y == -1 ? calendar.get(Calendar.YEAR) : y,
                m == -1 ? calendar.get(Calendar.MONTH) : m - 1,
                d == -1 ? calendar.get(Calendar.DAY_OF_MONTH) : d);
        DatePicker datePicker = dialog.getDatePicker();
        Date nowDate;
        try {
            nowDate = Calendar.getInstance().getTime();
            // Sets the earliest selectable date to now, the opposite bound from the String
            // overload, so past days are blocked.
            datePicker.setMinDate(nowDate.getTime());
        } catch (Exception e) {

        }
        dialog.show();
    }

    /**
     * 弹出TimePickDialog，选中的回调为整形
     */
    public static void showTimePickDialog(Activity activity, final NormalTimeInterface normalStringInterface, int h, int m) {
        Calendar calendar = Calendar.getInstance();
        // The listener passes the hour and minute straight through; h or m of -1 starts on the
        // current hour or minute, and the final true selects 24-hour mode.
        TimePickerDialog dialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (normalStringInterface != null) {
                    normalStringInterface.result(hourOfDay, minute);
                }
            }
        },
                h == -1 ? calendar.get(Calendar.HOUR_OF_DAY) : h,
                m == -1 ? calendar.get(Calendar.MINUTE) : m, true);

        dialog.show();
    }


    /**
     * 判断星期几
     */
    public static int getWeek(String time) {
        int result = -1;
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // A string that fails to parse is only logged, which leaves c at the current time, so
        // today's weekday is returned.
        try {
            c.setTime(fm.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Re-maps Calendar's Sunday-first numbering (1 is Sunday, 7 is Saturday) to a Monday-first
        // index 0 to 6, e.g. a Monday gives 0 and a Sunday gives 6.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            result = 6;
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            result = 0;
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            result = 1;
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            result = 2;
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            result = 3;
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            result = 4;
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            result = 5;
        }
        return result;
    }

    /**
     * 判断网络是否可用
     */
    public static boolean checkNet() {
        // Any exception while querying the service is treated as no network.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                // Needs both isConnected and the CONNECTED state; no active network at all falls
                // through to false.
                if (netInfo != null && netInfo.isConnected()) {
                    // 判断当前网络是否已经连接
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 判断当前是否是移动网络
     */
    public static boolean isNetTypeMobile() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked, so Wi-Fi or no network gives false.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 字符串转数组
     */
    public static String[] String2Array(String str) {
        // Splits on commas only; spaces around items are kept, and String.split drops trailing
        // empty items.
        return str.split(",");
    }

    /**
     * 获取图片数据
     */
    public static String getPicString(String old) {
        // Keeps the text after the last colon, removes every backslash and double quote, then
        // drops the final character, e.g. the piece {"img":"a.jpg"} leaves "a.jpg"} after the
        // split, a.jpg} after stripping, and a.jpg at the end.
        String[] output = old.split(":");
        String ss = output[output.length - 1].replaceAll("\\\\", "").replaceAll("\"", "");
        XLog.i(ss.length() + "  :length");

        return ss.substring(0, ss.length() - 1);
    }

    /**
     * Each comma-separated piece is reduced on its own by getPicString, giving one entry per piece
     * in input order.
     */
    public static List<String> getPicList(String old) {
        List<String> stringList = new ArrayList<>();
        String[] list = String2Array(old);
        for (String data : list) {
            stringList.add(getPicString(data));
        }
        return stringList;
    }


    /**
     * 加载本地图片
     */
    public static Bitmap getLoacalBitmap(String url) {
        // try-with-resources closes the stream on both paths; null comes back when the file can't
        // be opened or read, and BitmapFactory also yields null for data it can't decode.
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Surrounding whitespace is trimmed before copying, through the text-only setText of
        // android.content.ClipboardManager.
        cmb.setText(content.trim());
    }
}
