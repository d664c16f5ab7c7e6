/*
 * Shows short Toasty messages in several styles from one lazily created shared instance.
 * getInstance refreshes the static context from NormalUtils.getAppContext on every call. Each show
 * method cancels the toast it showed last before it creates and shows a new one, so only the
 * latest message stays on screen.
 */
package com.cymetor.lijiacheng.smart.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.NormalUtils;

import es.dmoral.toasty.Toasty;

public class ToastHelper {
    private static Context context;
    private static ToastHelper toastHelper;

    public static ToastHelper getInstance() {
        if (toastHelper == null) {
            toastHelper = new ToastHelper();
        }
        // Runs on every call, not just the first, so the context is set before any show method
        // uses it.
        context=NormalUtils.getAppContext();
        return toastHelper;
    }
    Toast toast;
    public void showError(String str) {
        if(toast!=null){
            toast.cancel();
        }
        // Toasty.error builds the styled toast, and the true flag makes it show its icon.
        toast=Toasty.error(context, str, Toast.LENGTH_SHORT, true);
        toast.show();
    }

    public void showSuccess(String str) {
        if(toast!=null){
            toast.cancel();
        }
        toast=Toasty.success(context, str, Toast.LENGTH_SHORT, true);
        toast.show();
    }

    public void showInfo(String str) {
        if(toast!=null){
            toast.cancel();
        }
        toast=Toasty.info(context, str, Toast.LENGTH_SHORT, true);
        toast.show();
    }

    public void showWarning(String str) {
        if(toast!=null){
            toast.cancel();
        }
        toast=Toasty.warning(context, str, Toast.LENGTH_SHORT, true);
        toast.show();
    }

    public void showToast(String str) {
        // Null or empty text is ignored, and any toast already showing is left untouched.
        if(str != null && !str.isEmpty()){
            if(toast!=null){
                toast.cancel();
            }
            toast=  Toasty.normal(context, str, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public void showIcon(String str) {
        if(toast!=null){
            toast.cancel();
        }
        toast= Toasty.normal(context, str, R.mipmap.ic_launcher);
        toast.show();

    }

    public void showCustom(String str) {
        if(toast!=null){
            toast.cancel();
        }
        toast= Toasty.custom (context, str, ContextCompat.getDrawable(context, R.mipmap.ic_launcher), 0x8045aefd, -1, Toast.LENGTH_SHORT, true, true);
        toast.show();
    }
}
