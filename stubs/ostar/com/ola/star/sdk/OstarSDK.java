// Stand-in for the O-Star device-ID SDK (com.ola.star.sdk.OstarSDK): it collects no device features and has no
// token service, so it hands out no token; a pair of ids is valid when both have their lengths (16 and 36).
package com.ola.star.sdk;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance is kept per app key, and a null key shares the entry of the empty key. The setters
 * only store values, and init only reports the channel and version to the log observer. The
 * Strategy map stores switches that nothing here reads. Validity is a check of length alone.
 */
public class OstarSDK {
    private static final ConcurrentHashMap<String, OstarSDK> instances = new ConcurrentHashMap<>();

    private final Strategy strategy = new Strategy();
    private String channelId;
    private String appVersion;
    private LogObserver logObserver;

    public interface LogObserver {
        void onLog(String log);
    }

    public static OstarSDK getInstance(String appKey) {
        return instances.computeIfAbsent(appKey == null ? "" : appKey, k -> new OstarSDK());
    }

    public Strategy getStrategy() { return strategy; }
    public OstarSDK setChannelID(String channelId) { this.channelId = channelId; return this; }
    public OstarSDK setAppVersion(String appVersion) { this.appVersion = appVersion; return this; }
    public OstarSDK setLogObserver(LogObserver observer) { this.logObserver = observer; return this; }

    public void init(Context context) {
        if (logObserver != null) {
            logObserver.onLog("ostar init: channel=" + channelId + " version=" + appVersion);
        }
    }

    public boolean isOstarValid(String o16, String o36) {
        return o16 != null && o16.length() == 16 && o36 != null && o36.length() == 36;
    }

    /** The token for the id service; there is none. */
    public String getToken() {
        return null;
    }

    public static class Strategy {
        private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

        private Strategy put(String key, Object value) {
            if (value != null) {
                values.put(key, value);
            } else {
                values.remove(key);
            }
            return this;
        }

        public Strategy enableOAID(boolean enable) { return put("enable.oaid", enable); }
        public Strategy enableIMEI(boolean enable) { return put("enable.imei", enable); }
        public Strategy enableIMSI(boolean enable) { return put("enable.imsi", enable); }
        public Strategy enableAndroidId(boolean enable) { return put("enable.androidId", enable); }
        public Strategy enableMAC(boolean enable) { return put("enable.mac", enable); }
        public Strategy enableCid(boolean enable) { return put("enable.cid", enable); }
        public Strategy enableProcessInfo(boolean enable) { return put("enable.processInfo", enable); }
        public Strategy enableBuildModel(boolean enable) { return put("enable.buildModel", enable); }
        public Strategy setAndroidId(String value) { return put("androidId", value); }
        public Strategy setIMEI(String value) { return put("imei", value); }
        public Strategy setIMSI(String value) { return put("imsi", value); }
        public Strategy setCid(String value) { return put("cid", value); }
        public Strategy setMAC(String value) { return put("mac", value); }
        public Strategy setBuildModel(String value) { return put("buildModel", value); }
    }
}
