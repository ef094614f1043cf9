// Stand-in for the CSJ (Pangle) ad SDK's entry (com.bytedance.sdk.openadsdk.TTAdSdk): it starts, but it has no ad
// server, so every load reports that no ad was loaded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile TTAdConfig config;
    private static volatile boolean ready;
    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Starts the SDK (after init) and tells the callback on the main thread. */
    public static void start(final Callback callback) {
        final boolean initialised = config != null;
        ready = initialised;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialised) {
                callback.success();
            } else {
                callback.fail(CSJAdError.CODE_NOT_INITIALISED, "init was not called");
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
