// Stand-in for the privacy monitor's device-identity hooks (com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor):
// each read goes through the call engine under module "device", so the rules given to PMonitor and the consent
// state decide whether the system is asked, a cached value answers, or the default comes back.
package com.tencent.qmethod.pandoraex.monitor;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import apicall.ApiCallConfig;

public class DeviceInfoMonitor {

    public static String getString(ContentResolver resolver, String name) {
        if (!Settings.Secure.ANDROID_ID.equals(name)) {
            return Settings.Secure.getString(resolver, name);
        }
        // A device that gives no Android id answers the default (""), as for the IMEI below.
        String value = MonitorCalls.run(ApiCallConfig.Builder.useStorageAndModuleMemCache(() -> Settings.Secure.getString(resolver, name))
                .moduleName("device").apiName("SE#G_AID").setApiSyncLock(MonitorCalls.lock("SE#G_AID")).setStorageType(String.class).setUseStorageCache(true).setDefaultValue(""));
        return value != null ? value : "";
    }

    public static String getModel() {
        return MonitorCalls.run(ApiCallConfig.Builder.useStorageAndModuleMemCache(() -> Build.MODEL)
                .moduleName("device").apiName("BU#MODEL").setApiSyncLock(MonitorCalls.lock("BU#MODEL")).setStorageType(String.class).setUseStorageCache(true).setDefaultValue(""));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(TelephonyManager manager) {
        // A device that has no IMEI, or refuses it to the app, answers the default ("") as a banned call does.
        String value = MonitorCalls.run(ApiCallConfig.Builder.useStorageAndModuleMemCache(() -> {
                    try {
                        return manager.getImei();
                    } catch (SecurityException e) {
                        return null;
                    }
                })
                .moduleName("device").apiName("TM#G_IM").setApiSyncLock(MonitorCalls.lock("TM#G_IM")).setStorageType(String.class).setUseStorageCache(true).setDefaultValue(""));
        return value != null ? value : "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId(TelephonyManager manager) {
        String value = MonitorCalls.run(ApiCallConfig.Builder.useStorageAndModuleMemCache(() -> {
                    try {
                        return manager.getSubscriberId();
                    } catch (SecurityException e) {
                        return null;
                    }
                })
                .moduleName("device").apiName("TM#G_SID").setApiSyncLock(MonitorCalls.lock("TM#G_SID")).setStorageType(String.class).setUseStorageCache(true).setDefaultValue(""));
        return value != null ? value : "";
    }
}
