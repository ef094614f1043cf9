/*
 * Holds app-wide helpers for process checks, first-install detection and APK installs in a
 * singleton object. Process checks compare the package name with the name of the running process
 * whose pid matches this one, found by scanning ActivityManager's running process list. The
 * first-install check reads package info once and caches the answer for the rest of the process.
 * Install helpers build an ACTION_VIEW intent for an APK file, using a FileProvider content URI
 * from Android 7.0 on and a file URI before that, and installApk starts it.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import androidx.core.content.FileProvider
import com.tencent.qmethod.pandoraex.monitor.PackageManagerMonitor
import java.io.File

/**
 * App相关的工具类
 */
object AppUtils {
    // 当前是否开启语音播报
    var autoPlayWithVoice: Boolean = false

    // 获取当前是否开启语音播报
    fun getAutoPlayVoice(): Boolean {
        return autoPlayWithVoice
    }

    // 服务时间
    var serviceTime: String? = null


    /**
     * 获取当前进程的进程名
     *
     * @return 进程名
     */
    fun getCurrentProcessName(context: Context): String {
        val pid = Process.myPid()
        var processName = ""
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans every entry and keeps the last match; if none matches, the empty string is
        // returned.
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        return processName
    }

    /**
     * 判断是否为主进程
     *
     * @return 是否主进程
     */
    fun isMainProcess(context: Context): Boolean {
        // Any exception from the lookup makes this report not-main.
        return try {
            context.packageName == getCurrentProcessName(context)
        } catch (e: Exception) {
            false
        }
    }

    private var firstInstall: Boolean? = null

    // 是否为第一次安装
    fun isFirstInstall(context: Context): Boolean {
        val packageName = context.packageName
        // Computed only on the first call; later calls return the cached value.
        if (firstInstall == null) {
            var result = true

            try {
                val lastUpdateTime =
                    PackageManagerMonitor.getPackageInfo(context.packageManager, packageName, 0).lastUpdateTime
                // A fresh install has equal first-install and last-update times, while an update
                // makes them differ and gives false; if the lookup throws, result stays true.
                result =
                    PackageManagerMonitor.getPackageInfo(
                            context.packageManager,
                            packageName,
                            0
                        )
                        .firstInstallTime ==
                            lastUpdateTime
            } catch (ignored: Exception) {
            }
            firstInstall = result
        }
        return firstInstall!!
    }

    // 生成安装Intent
    fun getInstallIntent(context: Context, file: File): Intent {
        val uri: Uri
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断版本大于等于7.0
            // 给目标应用一个临时授权
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            uri =
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )
        } else {
            // 入参是Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            uri = Uri.fromFile(file)
        }
        // 必须添加这一个flag
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        return intent
    }

    // 安装应用
    fun installApk(context: Context, file: File) {
        context.startActivity(getInstallIntent(context, file))
    }
}
