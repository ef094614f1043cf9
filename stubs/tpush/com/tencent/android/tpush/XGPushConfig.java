// Stand-in for the push SDK's settings (com.tencent.android.tpush.XGPushConfig): keeps what the app sets.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public class XGPushConfig {
    private static final ConcurrentHashMap<String, Object> settings = new ConcurrentHashMap<>();

    /**
     * Each setter only records its value in the map, which nothing reads, and ignores the context;
     * the real push SDK acts on these settings.
     */
    public static void enableDebug(Context context, boolean enable) { settings.put("debug", enable); }
    public static void setMiPushAppId(Context context, String appId) { settings.put("mi.appId", appId); }
    public static void setMiPushAppKey(Context context, String appKey) { settings.put("mi.appKey", appKey); }
    public static void setMzPushAppId(Context context, String appId) { settings.put("mz.appId", appId); }
    public static void setMzPushAppKey(Context context, String appKey) { settings.put("mz.appKey", appKey); }
    public static void setOppoPushAppId(Context context, String appId) { settings.put("oppo.appId", appId); }
    public static void setOppoPushAppKey(Context context, String appKey) { settings.put("oppo.appKey", appKey); }
    public static void enableOtherPush(Context context, boolean enable) { settings.put("otherPush", enable); }
    public static void enablePullUpOtherApp(Context context, boolean enable) { settings.put("pullUpOtherApp", enable); }
    public static void enableAutoStart(Context context, boolean enable) { settings.put("autoStart", enable); }
}
