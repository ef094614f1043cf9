package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import app.log.Logger
import com.tencent.qmethod.pandoraex.monitor.PackageManagerMonitor

object AppStoreLauncher  {

    /**
     * True only when an installed entry's packageName equals the argument exactly.
     */
    fun checkPackageAvailable(context: Context, packageName: String): Boolean {
        val installedPackages: List<PackageInfo> =
            PackageManagerMonitor.getInstalledPackages(context.packageManager, 0)
        return if (installedPackages.isNotEmpty()) {
            installedPackages.any {
                it.packageName == packageName
            }
        } else {
            false
        }
    }

    fun launchAppStore(context: Context, appPkg: String, storePackage: String? = null) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=$appPkg")).apply {
                storePackage?.let {
                    setPackage(storePackage)
                }
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: Exception) {
            Logger.e(e)
        }
    }
}
