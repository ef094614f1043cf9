/*
 * Builds the set of installed non-system package names from PackageMonitor's cached application
 * list, adds names recorded by NetworkCaptureHelper, then removes this app's own name and the
 * empty string.
 */
package com.tencent.qmethod.monitor.ext.traffic

import android.content.pm.ApplicationInfo
import capture.NetworkCaptureHelper
import com.tencent.qmethod.pandoraex.api.AppInfo
import com.tencent.qmethod.pandoraex.monitor.PackageMonitor

/**
 * 已安装应用包名
 */
internal object InstalledPackageSet : () -> Set<String> {
    override fun invoke(): Set<String> {
        val hashSet = mutableSetOf<String>()
        val lastPackageInfoList = PackageMonitor.lastPackageInfoList
        lastPackageInfoList?.forEach {
            // 仅读取 flags，结果不加入集合
            val flags = it.applicationInfo.flags
        }

        val lastApplicationInfoList = PackageMonitor.lastApplicationInfoList
        lastApplicationInfoList?.forEach {
            // FLAG_SYSTEM is a bit mask, so the app counts only when that bit is clear; for
            // example, flags 0x81 has it set, so that app is skipped.
            val nonSystemApp=it.flags.and(ApplicationInfo.FLAG_SYSTEM)==0
            if (nonSystemApp) {
                hashSet.add(it.packageName)
            }

        }

        hashSet.addAll(NetworkCaptureHelper.sGetPackageInfoPkgSet)
        // 去除自身
        hashSet.remove(AppInfo.getPackageName())
        // 去除空字符
        hashSet.remove("")
        return hashSet
    }

}
