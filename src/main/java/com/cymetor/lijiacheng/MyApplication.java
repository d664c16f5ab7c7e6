package com.cymetor.lijiacheng;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.cymetor.lijiacheng.custom.ImageLoader;
import com.cymetor.lijiacheng.custom.views.CustomErrorActivity;
import com.cymetor.lijiacheng.net.OKHttpUpdateHttpService;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.splash.SplashActivity;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.liulishuo.filedownloader.FileDownloader;
import com.lzy.okgo.OkGo;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.List;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * Starts the libraries and keeps the live activities, oldest first, for the navigation helpers
 * (back to a home screen, leave the app, start over on one screen).
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        XLog.init(LogLevel.ALL);
        MMKV.initialize(this);
        OkGo.getInstance().init(this);
        XUpdate.get().setIUpdateHttpService(new OKHttpUpdateHttpService(this)).init(this);
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        FileDownloader.setup(this);
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .errorActivity(CustomErrorActivity.class)
                .restartActivity(SplashActivity.class)
                .apply();
        CustomActivityOnCrash.install(this);
    }

    /**
     * The most recently created live activity, which is the one in front.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public boolean isHasActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls) return true;
        }
        return false;
    }

    /**
     * Closes every screen.
     */
    public void exit() {
        onMain(() -> finishAllBut(null));
    }

    /**
     * Closes every screen and opens cls as the only one.
     */
    public void exitAndJumpTo(Class<?> cls) {
        onMain(() -> {
            List<Activity> old = new ArrayList<>(activities);
            startActivity(new Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            for (Activity activity : old) activity.finish();
        });
    }

    /**
     * Drops the token and starts over on cls.
     */
    public void logOut(Class<?> cls) {
        UserUtils.getInstance().clearToken();
        exitAndJumpTo(cls);
    }

    /**
     * Back to the shop's main screen, closing everything above it.
     */
    public void goHome() {
        backTo(MainActivity.class);
    }

    /**
     * Back to the distribution app's main screen, closing everything above it.
     */
    public void goSmartHome() {
        backTo(com.cymetor.lijiacheng.smart.ui.MainActivity.class);
    }

    private void backTo(Class<?> home) {
        onMain(() -> {
            if (!isHasActivity(home)) {
                startActivity(new Intent(this, home).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            finishAllBut(home);
        });
    }

    private void finishAllBut(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != keep) activity.finish();
        }
    }

    /**
     * Requests' callbacks may call these from a background thread; activities are finished on
     * the main one.
     */
    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
