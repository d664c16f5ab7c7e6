/*
 * Shows styled short toasts through the Toasty library from one shared helper. Each show method
 * first cancels the toast it showed last, so a new message replaces the old one at once instead of
 * queueing behind it. getInstance reassigns the static context from NormalUtils on every call, and
 * every toast is built with that context.
 */
package com.cymetor.lijiacheng.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cymetor.lijiacheng.R;

import es.dmoral.toasty.Toasty;

public class ToastHelper {
    private static ToastHelper toastHelper;
    private static Context context;

    /**
     * The instance is created once, but the context is refreshed on each call, so get the helper
     * through this method before showing anything.
     */
    public static ToastHelper getInstance() {
        if (toastHelper == null) {
            toastHelper = new ToastHelper();
        }
        context = NormalUtils.getAppContext();
        return toastHelper;
    }

    /**
     * Holds the most recent toast so that the next show call can cancel it.
     */
    Toast toast;

    public void showError(String msg) {
        if (null != toast) {
            toast.cancel();
        }
        toast = Toasty.error(context, msg, Toast.LENGTH_SHORT, true);
        toast.show();
    }

    public void showSuccess(String msg) {
        if (null != toast) {
            toast.cancel();
        }
        toast = Toasty.success(context, msg, Toast.LENGTH_SHORT, true);
        toast.show();
    }

    public void showInfo(String msg) {
        if (null != toast) {
            toast.cancel();
        }
        toast = Toasty.info(context, msg, Toast.LENGTH_SHORT, true);
        toast.show();
    }

    public void showWarning(String msg) {
        if (null != toast) {
            toast.cancel();
        }
        toast = Toasty.warning(context, msg, Toast.LENGTH_SHORT, true);
        toast.show();
    }

    public void showToast(String msg) {
        // A null or empty message is dropped without cancelling the current toast.
        if (msg == null || msg.isEmpty()) {
            return;
        }
        if (null != toast) {
            toast.cancel();
        }
        try {
            toast = Toasty.normal(context, msg, Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            // not on a Looper thread: show the toast from the main thread, so the caller goes on
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
        }
    }

    public void showIcon(String msg) {
        if (null != toast) {
            toast.cancel();
        }
        toast = Toasty.normal(context, msg, R.mipmap.ic_launcher);
        toast.show();
    }

    public void showCustom(String msg) {
        if (null != toast) {
            toast.cancel();
        }
        // Uses the launcher icon as the drawable with the fixed tint and text colour values given,
        // a short duration, the icon shown and tinting applied.
        toast = Toasty.custom(context, msg, ContextCompat.getDrawable(context,
                R.mipmap.ic_launcher), -2142916867, -1, Toast.LENGTH_SHORT,
                true, true);
        toast.show();
    }


}
