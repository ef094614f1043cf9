// Stand-in for the RFix start parameters (com.tencent.rfix.lib.RFixParams): holds what the app hands over.
package com.tencent.rfix.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RFixParams {
    private final String appId;
    private final String appKey;
    private String deviceId;
    private String deviceManufacturer;
    private String deviceModel;
    private String userId;
    private final Map<String, String> customProperties = new HashMap<>();

    public RFixParams(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public RFixParams setDeviceId(String deviceId) { this.deviceId = deviceId; return this; }
    public RFixParams setDeviceManufacturer(String deviceManufacturer) { this.deviceManufacturer = deviceManufacturer; return this; }
    public RFixParams setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; return this; }
    public RFixParams setUserId(String userId) { this.userId = userId; return this; }
    public RFixParams setCustomProperty(String key, String value) { customProperties.put(key, value); return this; }

    public String getAppId() { return appId; }
    public String getAppKey() { return appKey; }
    public String getDeviceId() { return deviceId; }
    public String getDeviceManufacturer() { return deviceManufacturer; }
    public String getDeviceModel() { return deviceModel; }
    public String getUserId() { return userId; }
    public Set<String> getCustomProperties() { return customProperties.keySet(); }
    public String getCustomProperty(String key) { return customProperties.get(key); }

    public String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
