/*
 * Saves images into a fixed folder at the root of external storage and asks the media scanner to
 * index each new file. saveBitmap writes a bitmap as JPEG, and saveImageFromBase64 decodes a data
 * string into a bitmap and hands it to saveBitmap. saveImageFromUrl passes a download to
 * FileDownloadUtils. Each success ends in noticeSystemFresh, which needs the context stored by
 * getInstance.
 */
package com.cymetor.lijiacheng.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.cymetor.lijiacheng.interfaces.DownLoadInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Lazily created single instance. Every getInstance call replaces the stored context, so the
 * media-scan broadcast uses the most recent caller's application context.
 */
public class ImageDownloadUtils {

    public static ImageDownloadUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ImageDownloadUtils();
        }
        instance.setmContext(context.getApplicationContext());
        return instance;
    }

    private static ImageDownloadUtils instance;
    private static final String TAG = "ImageDownloadUtils";
    /**
     * Set on every getInstance call and read by noticeSystemFresh, so an instance must come from
     * getInstance before any save.
     */
    Context mContext;

    /**
     * Folder directly under the external storage root, used by both the URL and the bitmap save
     * paths.
     */
    private static final String FileName = "鲤加橙";

    private void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    private void saveImageFromUrl(String data, DownLoadInterface downLoadListener) {
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FileName;
        // The name is the current time in milliseconds plus .png, so two saves in the same
        // millisecond get the same path.
        String fileName = Calendar.getInstance().getTimeInMillis() + ".png";
        FileDownloadUtils.downLoad(data, filePath + File.separator + fileName, new DownLoadInterface() {
            @Override
            public void complete() {
                // The scan request goes out before the caller's complete callback runs.
                noticeSystemFresh(filePath + File.separator + fileName, fileName);
                downLoadListener.complete();
            }

            @Override
            public void progress(int progress) {
                downLoadListener.progress(progress);
            }

            @Override
            public void error() {
                downLoadListener.error();
            }
        });
    }

    private void saveImageFromBase64(String data) {
        try {
            // Expects a data URI such as data:image/png;base64,XXXX and keeps the piece after the
            // first comma. Input without a comma throws ArrayIndexOutOfBoundsException, which the
            // catch below turns into the failure toast.
            String imgData = data.split(",")[1];
            byte[] decode = Base64.decode(imgData, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // decodeByteArray returns null for bytes that aren't an image, and that case gets the
            // same toast as an exception.
            if (bitmap != null) {
                // saveBitmap's return value is dropped here, so a write failure inside it is only
                // logged, with no toast.
                saveBitmap(bitmap);
            } else {
                ToastHelper.getInstance().showToast("保存失败,请重试!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "保存失败：" + e.getMessage());
            ToastHelper.getInstance().showToast("保存失败,请重试!");
        }
    }

    /**
     * Returns null for a null bitmap, an empty string when writing fails, and the absolute path on
     * success; only success triggers the media scan.
     */
    public String saveBitmap(Bitmap bit) {
        if (bit == null) return null;
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FileName);
        if (!appDir.exists()) {
            // mkdir creates only the last directory and its result is ignored; if the folder still
            // doesn't exist, opening the stream throws FileNotFoundException and the method
            // returns "".
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // try-with-resources closes the stream before the scan is requested, so the scanner sees
        // the finished file.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bit.compress(Bitmap.CompressFormat.JPEG, 100, fos);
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
        noticeSystemFresh(file.getAbsolutePath(), fileName);
        return file.getAbsolutePath();
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri for the new image, using the
     * application context stored by getInstance.
     */
    private void noticeSystemFresh(String filePath, String fileName) {
        //通知系统有新文件需要扫描
        File f = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(f);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
    }
}
