/*
 * Bundles a context, a progress dialog and a toast flag, all set once by the constructor, in one
 * object on which checkUpdateFromService is called.
 */
package com.cymetor.lijiacheng.smart.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class AppUpdateUtils {

    Context mContext;
    ProgressDialog mProgressDialog;
    boolean needToast = false;

    public AppUpdateUtils(Context mContext, ProgressDialog mProgressDialog, boolean needToast) {
        this.mContext = mContext;
        this.mProgressDialog = mProgressDialog;
        this.needToast=needToast;
    }

    public void checkUpdateFromService() {
    }

}
