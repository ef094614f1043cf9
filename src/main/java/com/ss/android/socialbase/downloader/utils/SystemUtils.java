/*
 * Reports whether the package pkgName declares a service whose name exactly equals service and
 * that is exported, enabled and requires no permission; any failure along the way yields false.
 */
package com.ss.android.socialbase.downloader.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.tencent.qmethod.pandoraex.monitor.h_2;

public class SystemUtils {

    /**
     * 服务检测：服务需导出、启用且不要求权限
     *
     * @param context 上下文
     * @param pkgName 接收服务方包名
     * @param service 服务名
     * @return 是否存在可用的服务
     */
    public static boolean checkServiceExists(Context context, String pkgName, String service) {
        boolean isExist = false;

        try {
            // The GET_SERVICES flag asks PackageManager to fill packageInfo.services; a package
            // with no services can leave that array null.
            PackageInfo packageInfo = h_2.getPackageInfo(context.getPackageManager(), pkgName, PackageManager.GET_SERVICES);
            /* 获取服务列表 */
            ServiceInfo[] serviceInfos = packageInfo.services;
            for (ServiceInfo serviceInfo : serviceInfos) {
                // A service whose name matches but is disabled, not exported or permission-guarded
                // is skipped, so it never counts.
                if (serviceInfo.exported && serviceInfo.enabled && serviceInfo.permission == null) {
                    String packageName = serviceInfo.name;
                    // The comparison is exact and case-sensitive; a null service never matches.
                    if (packageName.equals(service)) {
                        isExist = true;
                        break;
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return isExist;
    }

}
