/*
 * Downloads wallpaper images with OkDownload into a "Wallpaper" folder under the public Pictures
 * directory, and relays start, progress and end events to an optional caller listener.
 * startDownload builds a task whose file name comes from buildFileName, records it in taskMap by
 * URL, and enqueues it with a DownloadTaskListener adapter. hasFileDownloaded looks for that same
 * file name, so both paths must keep using buildFileName. The builder asks OkDownload to deliver
 * callbacks on the UI thread. The companion object hands the constructor to LazyValue.
 */
package com.obnevik.kakaowebtoon.app.util

import android.os.Environment
import com.obnevik.kakaowebtoon.framework.image.ImageUrlUtil
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import app.util.AppContextHolder
import app.util.LazyValue
import app.util.MediaScanner
import app.log.Logger
import java.io.File

class WallpaperDownloadHelper {
    /**
     * Keyed by download URL, so a second startDownload for the same URL replaces the earlier task
     * in the map.
     */
    private val taskMap = mutableMapOf<String, DownloadTask>()
    /**
     * Resolved on first use, not at construction.
     */
    private val directory by lazy {
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wallpaper")
    }

    /**
     * Takes the text after the last "/" and prefixes "podo_", adding ".jpg" only when
     * ImageUrlUtil.checkImageUrl rejects the URL. For example, a URL ending in "/img/abc" becomes
     * "podo_abc.jpg" if rejected. A URL with no "/" uses the whole string.
     */
    private fun buildFileName(url: String): String {
        val originUrlFileName = url.substringAfterLast("/")
        return if(ImageUrlUtil.checkImageUrl(url)) "podo_$originUrlFileName" else "podo_$originUrlFileName.jpg"
    }

    /**
     * Only checks that the file exists, not that its download finished.
     */
    fun hasFileDownloaded(downloadUrl: String): Boolean {
        return File(directory, buildFileName(downloadUrl)).exists()
    }

    fun startDownload(downloadUrl: String, listener: DownloadListener? = null) {
        // Keeping the computed file name instead of the server's lets hasFileDownloaded find the
        // file. With pass-if-completed set, an already finished file is not fetched again. One
        // connection is used, and progress callbacks come at least 100 ms apart.
        val builder = DownloadTask.Builder(downloadUrl, directory.path, buildFileName(downloadUrl))
            .setFilenameFromResponse(false)
            .setPassIfAlreadyCompleted(true)
            .setConnectionCount(1)
            .setPreAllocateLength(false)
            .setMinIntervalMillisCallbackProcess(100)
            .setWifiRequired(false)
            .setAutoCallbackToUIThread(true)
            .setPriority(10)

        val task = builder.build()
        taskMap[downloadUrl] = task
        task.enqueue(DownloadTaskListener(listener))
    }

    interface DownloadListener {
        fun onStartDownload(url: String)
        fun onDownloadProgress(url: String, current: Long, total: Long)
        fun onDownloadSuccess(url: String, )
        fun onDownloadFailure(url: String, e: Exception?)
    }

    /**
     * Adapts OkDownload's callbacks to DownloadListener. Most of them only log, and only start,
     * progress and end reach the caller.
     */
    private class DownloadTaskListener(private val listener: DownloadListener?) : com.liulishuo.okdownload.DownloadListener {
        override fun taskStart(task: DownloadTask) {
            Logger.d("WallpaperDownloadHelper", "taskStart")
            listener?.onStartDownload(task.url)
        }

        override fun connectTrialStart(task: DownloadTask, requestHeaderFields: MutableMap<String, MutableList<String>>) {
            Logger.d("WallpaperDownloadHelper", "connectTrialStart")
        }

        override fun connectTrialEnd(task: DownloadTask, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
            Logger.d("WallpaperDownloadHelper", "connectTrialEnd")
        }

        override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
            Logger.d("WallpaperDownloadHelper", "downloadFromBeginning")
        }

        override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
            Logger.d("WallpaperDownloadHelper", "downloadFromBreakpoint")
        }

        override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
            Logger.d("WallpaperDownloadHelper", "connectStart")
        }

        override fun connectEnd(
            task: DownloadTask,
            blockIndex: Int,
            responseCode: Int,
            responseHeaderFields: MutableMap<String, MutableList<String>>
        ) {
            Logger.d("WallpaperDownloadHelper", "connectEnd")
        }

        override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
            Logger.d("WallpaperDownloadHelper", "fetchStart$contentLength")
        }

        override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
            Logger.d("WallpaperDownloadHelper", "fetchProgress$increaseBytes")
            // Reports the cumulative totalOffset and totalLength from the task's breakpoint info,
            // not increaseBytes. Nothing is reported while that info is null.
            task.info?.let {
                listener?.onDownloadProgress(task.url, it.totalOffset, it.totalLength)
            }
        }

        override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
            Logger.d("WallpaperDownloadHelper", "fetchEnd")
        }

        /**
         * Success needs a COMPLETED cause and a null exception. The listener hears of
         * success before the media scan starts, and a null file path skips the scan.
         */
        override fun taskEnd(task: DownloadTask, cause: EndCause, exception: Exception?) {
            val file = task.file;
            Logger.d("WallpaperDownloadHelper", "taskEnd $exception $task $file")
            if (cause == EndCause.COMPLETED && exception == null) {
                listener?.onDownloadSuccess(task.url)
                task.file?.path?.let {
                    MediaScanner(AppContextHolder.context, it)
                }
            } else {
                listener?.onDownloadFailure(task.url, exception)
            }
        }
    }

    companion object : LazyValue<WallpaperDownloadHelper>(::WallpaperDownloadHelper)
}
