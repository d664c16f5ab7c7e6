package com.cymetor.lijiacheng.interfaces;

/**
 * Download progress from the download helpers.
 */
public interface DownLoadInterface {
    void progress(int percent);

    void complete();

    void error();
}
