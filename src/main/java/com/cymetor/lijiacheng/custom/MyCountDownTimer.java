package com.cymetor.lijiacheng.custom;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Countdown run on the main thread: onTick(millisUntilFinished) every countDownInterval ms, then
 * onFinish once the time is up. Unlike the framework timer, start() returns this class, so a
 * caller can write {@code timer = new MyCountDownTimer(...){...}.start();}.
 */
public abstract class MyCountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
                return;
            }
            onTick(left);
            handler.postDelayed(this, Math.min(left, countDownInterval));
        }
    };

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Starts (or restarts) the countdown from the full time. A time of 0 or less finishes at once.
     */
    public MyCountDownTimer start() {
        handler.removeCallbacks(tick);
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        if (millisInFuture <= 0) {
            onFinish();
        } else {
            handler.post(tick);
        }
        return this;
    }

    /**
     * Stops the countdown; neither onTick nor onFinish is called afterwards.
     */
    public void cancel() {
        handler.removeCallbacks(tick);
    }
}
