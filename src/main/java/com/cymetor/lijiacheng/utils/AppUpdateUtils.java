/*
 * Stores the context, progress dialog and boolean flag passed to the constructor in
 * package-visible fields; needToast stays false unless the constructor is given true.
 */
package com.cymetor.lijiacheng.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class AppUpdateUtils {
    Context mContext;
    ProgressDialog mProgressDialog;
    boolean needToast = false;

    public AppUpdateUtils(Context context, ProgressDialog progressDialog, boolean is) {
        mContext = context;
        needToast = is;
        mProgressDialog = progressDialog;
    }

    public void checkUpdateFromService() {
    }
}
