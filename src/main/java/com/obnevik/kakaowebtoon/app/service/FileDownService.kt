/*
 * Downloads app update packages in a background service and installs each one when it finishes.
 * Callers go through startApkDownService or startService, which build an intent whose three extras
 * onStartCommand reads back into a queued DownTask; every start command then tries to launch one
 * pending task through FileDownloader2. The downloader's callbacks move the task into the active
 * list, update a progress notification, and on success or failure drop it again, resetting the
 * byte counters the tasks share. The service stops itself once both lists are empty after a task
 * ends.
 */
package com.obnevik.kakaowebtoon.app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.IBinder
import com.obnevik.kakaowebtoon.app.notification.DownPush
import com.obnevik.kakaowebtoon.app.notification.PushNotificationManager
import app.util.AppUtils
import app.util.DeviceInfo
import app.util.StorageUtils
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.download.FileDownloader2
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.io.File
import java.util.LinkedList

class FileDownService : Service() {

    data class DownTask(val downUrl: String, val fileParentUrl: String, val fileName: String)

    private val activeTasks = LinkedList<DownTask>()
    private val pendingTasks = LinkedList<DownTask>()
    private var totalBytes = 0L
    private var downloadedBytes = 0L
    private var lastProgress = 0
    /**
     * Read afresh on each start command; decides whether the finished-download notification is
     * posted.
     */
    private var notificationEnabled = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this,intent,flags,startId)
        notificationEnabled = DeviceInfo.isDeviceNotificationOn(this)

        intent?.run {
            val downUrl = getStringExtra("P_DOWN_RUL")
            val fileParentUrl = getStringExtra("P_FILE_PARENT_URL")
            val fileName = getStringExtra("P_FILE_NAME")
            //添加任务
            if (downUrl != null && fileParentUrl != null && fileName != null)
                pendingTasks.add(DownTask(downUrl, fileParentUrl, fileName))
        }
        startNextTask()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun startNextTask() {
        // A new task starts only while at most three are active, and one is taken per start
        // command.
        if (activeTasks.size > 3 || pendingTasks.size < 1) return
        val task = pendingTasks.poll()?:return
        val downPush = DownPush(task.downUrl, task.fileParentUrl, task.fileName, 0, "应用更新", "准备下载中")
        FileDownloader2.instance.preDown(this, task.downUrl, task.fileParentUrl, task.fileName, object : FileDownloader2.DownloadListener {
            override fun onPreStartDown() {
                // A task counts as active only from this callback on; between poll and here it is
                // in neither list.
                activeTasks.add(task)
                PushNotificationManager.instance.pushDowningPush(this@FileDownService, downPush)
            }

            override fun onStartDown(total: Long) {
                totalBytes = total
            }

            override fun onDowning(bytes: Long) {
                downloadedBytes += bytes
                // Guards the division below while the total size is still unknown or zero.
                if (totalBytes == 0L) return
                val pp = downloadedBytes * 100 / totalBytes
                // Integer math gives whole percents, and the notification is refreshed only on a
                // rise of two points or more: with 1000 total bytes and 25 downloaded, pp is 2 and
                // 2 - 0 > 1, so 2 is shown and becomes the new baseline.
                if (pp - lastProgress > 1L) {
                    lastProgress = pp.toInt()
                    PushNotificationManager.instance.pushDowningPush(this@FileDownService, downPush.copy(progress = lastProgress, content = ""))
                }

            }

            override fun onDownFail(e: Exception) {
                // The notification gets progress -1 together with the retry message.
                PushNotificationManager.instance.pushDowningPush(this@FileDownService, downPush.copy(progress = -1, content = "下载失败，请重试！"))
                endTask(task)
                if (activeTasks.size == 0 && pendingTasks.size == 0) {
                    stopSelf()
                }
            }

            override fun onDownEnd(fileUrl: String) {
                endTask(task)
                // Installation starts in both branches; only the finished notification depends on
                // the device's notification setting.
                if (notificationEnabled) {
                    PushNotificationManager.instance.pushDowningPush(this@FileDownService, downPush.copy(progress = 100, content = "下载完成,点击安装!"))
                AppUtils.installApk(this@FileDownService, File(task.fileParentUrl, task.fileName))
                } else {
                    AppUtils.installApk(this@FileDownService, File(task.fileParentUrl, task.fileName))
                }
                if (activeTasks.size == 0 && pendingTasks.size == 0) {
                    stopSelf()
                }
            }
        })
    }

    /** Forgets [task] and its byte counts once it has ended, well or not. */
    private fun endTask(task: DownTask) {
        activeTasks.remove(task)
        totalBytes = 0
        downloadedBytes = 0
        lastProgress = 0
    }

    companion object {

        fun newIntent(context: Context, downUrl: String, fileParentUrl: String, fileName: String): Intent {
            return Intent(context, FileDownService::class.java).apply {
                putExtra("P_DOWN_RUL", downUrl)
                putExtra("P_FILE_PARENT_URL", fileParentUrl)
                putExtra("P_FILE_NAME", fileName)
            }
        }

        //若返回true表示可用
        fun startApkDownService(context: Context, downUrl: String): Boolean {
            // Prefers the external cache directory when its storage is mounted, and on Android N
            // or later falls back to StorageUtils.getCachePath().
            var parentUrl: String? = null
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState(context.externalCacheDir)) {
                parentUrl = context.externalCacheDir?.absolutePath
            }
            if (parentUrl == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                parentUrl = StorageUtils.getCachePath()
            }
            // With no usable directory the user sees a toast and false is returned without
            // starting the service.
            if (parentUrl == null) {
                ToastHelper.showAtMiddle(context, "手机SDK不可用 请到对应的应用市场更新")
                return false
            }
            parentUrl += "/file_down"
            // Dots in the store version become underscores, so version 1.2.3 gives podo_1_2_3.apk
            // under the file_down folder.
            val fileName = "podo_${AppVersionInfo.getStoreVersion().replace(".", "_")}.apk"
            startService(context, downUrl, parentUrl, fileName);
            return true
        }

        fun startService(context: Context, downUrl: String, fileParentUrl: String, fileName: String) {
            context.startService(newIntent(context, downUrl, fileParentUrl, fileName))
        }
    }
}
