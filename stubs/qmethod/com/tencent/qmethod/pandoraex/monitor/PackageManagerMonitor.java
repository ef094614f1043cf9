// Stand-in for the privacy monitor's package-manager hooks (com.tencent.qmethod.pandoraex.monitor.PackageManagerMonitor):
// a package lookup goes straight to the system and is reported to SystemCallHub; the installed-app list and intent
// queries go through the call engine under module "appinfo" (an empty list when banned).
package com.tencent.qmethod.pandoraex.monitor;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.tencent.qmethod.pandoraex.api.SystemCallHub;

import java.util.ArrayList;
import java.util.List;

import apicall.ApiCallConfig;

public class PackageManagerMonitor {

    public static PackageInfo getPackageInfo(PackageManager manager, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = manager.getPackageInfo(packageName, flags);
        SystemCallHub.onSystemCall("PM#G_PKG_INFO", packageName);
        return info;
    }

    public static List<PackageInfo> getInstalledPackages(PackageManager manager, int flags) {
        return MonitorCalls.run(ApiCallConfig.Builder.<List<PackageInfo>>useNoCache(() -> manager.getInstalledPackages(flags))
                .moduleName("appinfo").apiName("PM#G_IN_PKG").setDefaultValue(new ArrayList<>()));
    }

    public static List<ResolveInfo> queryIntentActivities(PackageManager manager, Intent intent, int flags) {
        return MonitorCalls.run(ApiCallConfig.Builder.<List<ResolveInfo>>useNoCache(() -> manager.queryIntentActivities(intent, flags))
                .moduleName("appinfo").apiName("PM#QUERY_INT_ACT").setDefaultValue(new ArrayList<>()));
    }
}
