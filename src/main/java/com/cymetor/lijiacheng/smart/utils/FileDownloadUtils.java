/*
 * Starts one download of url into path through the FileDownloader library and forwards its events
 * to mListener: percentage progress, completion, and a single error callback for both error and
 * warn. Pending, paused, connected, retry and blockComplete events are ignored. The method returns
 * right after start(), and the callbacks arrive later from the library.
 */
package com.cymetor.lijiacheng.smart.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.cymetor.lijiacheng.interfaces.DownLoadInterface;

public class FileDownloadUtils {

    public static void downLoad(String url, String path, final DownLoadInterface mListener) {
        FileDownloader.getImpl().create(url).setPath(path).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The cast to long keeps soFarBytes * 100 from overflowing int: at 30,000,000 of
                // 100,000,000 bytes the product is 3,000,000,000, above Integer.MAX_VALUE, yet the
                // long arithmetic gives 30.
                int progress = (int) ((long) soFarBytes * 100 / totalBytes);
                mListener.progress(progress);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                mListener.complete();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                mListener.error();
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                // warn reaches the caller as error(), so it cannot be told apart from a failed
                // download.
                mListener.error();
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

        }).start();


    }

}
