/*
 * Saves images into a folder under external storage and asks the media scanner to index each new
 * file so it shows in the gallery. Images come from a URL download, a base64 data string or an
 * in-memory Bitmap. Each of these paths ends in noticeSystemFresh, which sends its broadcast
 * through the application context stored by getInstance. Files are named by the current time in
 * milliseconds.
 */
package com.cymetor.lijiacheng.smart.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.cymetor.lijiacheng.interfaces.DownLoadInterface;
import com.cymetor.lijiacheng.utils.XLogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * 图片保存工具类
 */
public class ImageDownloadUtils {


    /**
     * getInstance replaces mContext on every call, so media-scan broadcasts use the application
     * context of the most recent caller.
     */
    private static ImageDownloadUtils instance;
    Context mContext;

    private static final String FileName = "鲤加橙";

    private static final String TAG = "ImageDownloadUtils";

    /**
     * Creates the instance on first use and on each call replaces its context with the caller's
     * application context, so no Activity is held.
     */
    public static ImageDownloadUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ImageDownloadUtils();
        }
        instance.setmContext(context.getApplicationContext());
        return instance;
    }


    private void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Writes to the external-storage folder as a millisecond-named .png; the scan is requested
     * only after the download completes, and progress and errors pass straight to the caller's
     * listener.
     */
    private void saveImageFromUrl(String url, DownLoadInterface downLoadInterface) {
        final String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FileName;
        final String fileName = Calendar.getInstance().getTimeInMillis() + ".png";
        FileDownloadUtils.downLoad(url, filePath + File.separator + fileName, new DownLoadInterface() {
            @Override
            public void complete() {
                noticeSystemFresh(filePath + File.separator + fileName, fileName);
                downLoadInterface.complete();
            }

            @Override
            public void progress(int value) {
                downLoadInterface.progress(value);
            }

            @Override
            public void error() {
                downLoadInterface.error();
            }
        });
    }


    private void saveImageFromBase64(String base64) {
        try {
            // Expects a data URI such as data:image/png;base64,XXXX and decodes the second
            // comma-separated piece; a string without a comma throws and ends in the catch below
            // with the failure toast.
            byte[] bytes = Base64.decode(base64.split(",")[1], Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            // decodeByteArray returns null for bytes that are not a supported image, which gets
            // the same toast as an exception.
            if (null != bitmap) {
                saveBitmap(bitmap);
            } else {
                ToastHelper.getInstance().showToast("保存失败,请重试!");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ImageDownloadUtils", "保存失败：" + e.getMessage());
            ToastHelper.getInstance().showToast("保存失败,请重试!");
        }
    }


    /**
     * Returns null for a null bitmap, an empty string when writing fails, and the absolute path of
     * the new JPEG on success.
     */
    public String saveBitmap(Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }

        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FileName);
        if (!appDir.exists()) {
            // mkdir creates only this one level; if it fails, the problem surfaces as
            // FileNotFoundException when the stream opens.
            appDir.mkdir();
        }

        String fileName = System.currentTimeMillis() + ".jpg";

        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 keeps JPEG loss to a minimum at the cost of file size;
            // try-with-resources closes the stream on every path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            XLogUtil.e("文件未发现");
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            XLogUtil.e("保存出错了...");
            e.printStackTrace();
            return "";
        } catch (Exception e) {
            XLogUtil.e("保存出错了...");
            e.printStackTrace();
            return "";
        }

        // 通知系统更新相册
        noticeSystemFresh(file.getAbsolutePath(), fileName);

        return file.getAbsolutePath();

    }

    /**
     * 通知系统更新
     */
    private void noticeSystemFresh(String filePath, String fileName) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
    }
}
