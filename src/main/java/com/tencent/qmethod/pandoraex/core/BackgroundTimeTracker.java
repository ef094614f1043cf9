/*
 * Records the SystemClock.uptimeMillis moment the app was marked as backgrounded, keeping it in a
 * static field mirrored to storage under "key_background_time". getBackgroundDuration subtracts
 * that moment from the current uptime. Every read and write of the field happens under one lock.
 */
package com.tencent.qmethod.pandoraex.core;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.qmethod.pandoraex.api.LogRegistry;
import com.tencent.qmethod.pandoraex.api.StorageUtil;

/**
 * 后台跟踪
 */
public class BackgroundTimeTracker {
    /**
     * 0 means unset; getBackgroundDuration then returns the full current uptime, e.g. 50000 at
     * uptime 50000.
     */
    private static volatile long backgroundTime = 0L;
    private static final Object lock = new Object();

    public static void clearBackgroundTime() {
        synchronized (lock) {
            backgroundTime = 0L;
            Context context = LogRegistry.getApplicationContext();
            if (context != null) {
                StorageUtil.remove(context, "key_background_time");
            }
        }
    }

    /**
     * 获取后台时长
     */
    public static long getBackgroundDuration() {
        long bgTime = getBackgroundTime();
        long current = SystemClock.uptimeMillis();
        // A stored mark later than the current uptime, e.g. one saved before a reboot reset
        // uptime, yields 0 instead of a negative duration.
        if (current > bgTime) {
            return current - bgTime;
        }
        return 0;
    }

    /**
     * 获取后台的时间
     */
    public static long getBackgroundTime() {
        long timer;
        synchronized (lock) {
            Context context = LogRegistry.getApplicationContext();
            if (null != context) {
                if (StorageUtil.contain(context, "key_background_time")) {
                    long value = StorageUtil.getLong(context, "key_background_time");
                    // The stored value can only raise the in-memory mark, never lower it.
                    if (value > backgroundTime) {
                        backgroundTime = value;
                    }
                }
            }

            timer = backgroundTime;
        }
        return timer;
    }

    /**
     * 记录进入后台的时间，并保存到文件缓存
     */
    public static void setBackgroundTime() {
        synchronized (lock) {
            backgroundTime = SystemClock.uptimeMillis();
            if (null != LogRegistry.getApplicationContext()) {
                StorageUtil.save(LogRegistry.getApplicationContext(), "key_background_time", Long.valueOf(backgroundTime));
            }
        }
    }
}
