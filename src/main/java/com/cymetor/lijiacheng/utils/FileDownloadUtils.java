/*
 * Starts a FileDownloader task that saves url to path and forwards its events to a
 * DownLoadInterface. Progress arrives as a whole percent, completion as complete, and both error
 * and warn as error. Pending, connected, block-complete, paused and retry events are ignored.
 */
package com.cymetor.lijiacheng.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.cymetor.lijiacheng.interfaces.DownLoadInterface;

public class FileDownloadUtils {
    /**
     * mListener is called without a null check, so it must not be null.
     */
    public static void downLoad(String url, final String path, DownLoadInterface mListener) {
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Widening to long before multiplying keeps large files from overflowing
                        // int, e.g. 30,000,000 × 100 exceeds 2,147,483,647. For 512 of 2,048 bytes
                        // the result is 51,200 / 2,048 = 25. A totalBytes of 0 makes the integer
                        // division throw.
                        int percent = (int) ((long) soFarBytes * 100 / totalBytes);
                        mListener.progress(percent);
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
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

                    // A warning goes through the same error callback, so callers cannot tell it
                    // from a failure.
                    @Override
                    protected void warn(BaseDownloadTask task) {
                        mListener.error();
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }
                }).start();
    }
}
