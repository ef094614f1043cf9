/*
 * Downloads one file over HTTP and turns the download library's callbacks into a smaller set of
 * progress and result events for the caller. The public entry point preDown calls
 * StorageUtils.deleteAll on the target directory, then builds and enqueues a single-connection
 * download task. An adapter created for each task forwards start, size, progress and end events to
 * the caller's DownloadListener. When an ".apk" finishes, ChannelWriter writes the app's channel
 * into the file before success is reported.
 */
package com.obnevik.kakaowebtoon.framework.download

import android.content.Context
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.cause.EndCause
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.meituan.android.walle.ChannelWriter
import java.io.File
import app.log.Logger
import app.util.LazyValue
import app.util.StorageUtils

class FileDownloader2 {

    /**
     * Caller-side events in order: onPreStartDown when the task starts, then onStartDown with the
     * content length, then repeated onDowning calls, then exactly one of onDownEnd or onDownFail
     * from taskEnd.
     */
    interface DownloadListener {
        fun onPreStartDown()
        fun onStartDown(totalSize: Long)
        fun onDowning(length: Long)
        fun onDownEnd(path: String)
        fun onDownFail(e: Exception)
    }

    /**
     * Builds the adapter for one task; path is captured so taskEnd can post-process and report the
     * finished file without reading it back from the task.
     */
    private fun createListener(listener: DownloadListener, path: String): com.liulishuo.okdownload.DownloadListener {
        return object : com.liulishuo.okdownload.DownloadListener {

            override fun taskStart(task: DownloadTask) {
                Logger.e("FileDown", "taskStart")
                listener.onPreStartDown()
            }

            override fun connectTrialStart(task: DownloadTask, requestHeaderFields: MutableMap<String, MutableList<String>>) {
                Logger.e("FileDown", "connectTrialStart")
            }

            override fun connectTrialEnd(task: DownloadTask, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
                Logger.e("FileDown", "connectTrialEnd")
            }

            override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
                Logger.e("FileDown", "downloadFromBeginning")
            }

            override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
                Logger.e("FileDown", "downloadFromBreakpoint")
            }

            override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
                Logger.e("FileDown", "connectStart")
            }

            override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
                Logger.e("FileDown", "connectEnd")
            }

            override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
                // 下载开始
                Logger.e("FileDown", "fetchStart" + contentLength)
                // blockIndex is ignored; the task is built with one connection, so this reports
                // the length of the single block being fetched.
                listener?.onStartDown(contentLength)
            }

            override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
                // 下载过程中
                Logger.e("FileDown", "fetchProgress$increaseBytes")
                // increaseBytes is the bytes added since the previous progress callback, not a
                // running total, so the caller must add them up; calls are throttled to about one
                // per 500 ms by the builder.
                listener?.onDowning(increaseBytes)
            }

            override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
                Logger.e("FileDown", "fetchEnd")
            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?) {
                // 下载结束，可能是完成或者失败
                Logger.e("FileDown", "taskEnd $e $task ${task.file}")
                // Only a COMPLETED cause with a null exception means the task finished; any other
                // end, such as a cancel or a busy duplicate, is reported as a failure.
                if (cause == EndCause.COMPLETED && e == null) {
                    // Only paths ending in ".apk" get the channel written; any other file goes
                    // straight to onDownEnd.
                    if (path.endsWith(".apk")) {
                        try {
                            ChannelWriter.put(File(path), AppVersionInfo.getAppChannel())
                        } catch (e: Exception) {
                            // A failure to write the channel is only printed, and the download is
                            // still reported as successful on the next line.
                            e.printStackTrace()
                        }
                    }
                    listener?.onDownEnd(path)
                } else {
                    // With no exception, the cause name becomes the message; for example, a
                    // cancelled task reports an Exception whose message is "CANCELED".
                    listener?.onDownFail(e ?: Exception(cause.name))
                }
            }
        }
    }

    private fun startDownload(downUrl: String, fileParentUri: String, fileName: String, listener: DownloadListener) {
        // A blank URL returns silently, and no listener method is ever called for it.
        if (downUrl.isBlank()) {
            return
        }
        Logger.e("FileDown", "$downUrl $fileParentUri $fileName")
        // The reported path joins the two parts with "/", so "/dl" and "a.apk" give "/dl/a.apk".
        // Callbacks are delivered on the UI thread, and the server's file name is ignored in
        // favour of fileName.
        DownloadTask.Builder(downUrl, fileParentUri, fileName)
                .setFilenameFromResponse(false)
                .setPassIfAlreadyCompleted(true)
                .setConnectionCount(1)
                .setPreAllocateLength(false)
                .setMinIntervalMillisCallbackProcess(500)
                .setWifiRequired(false)
                .setAutoCallbackToUIThread(true)
                .setPriority(10)
                .setSyncBufferIntervalMillis(2000)
                .build()
                .enqueue(createListener(listener, "$fileParentUri/$fileName"));

    }

    fun preDown(context: Context, downUrl: String, fileParentUri: String, fileName: String, listener: DownloadListener) {
        // The directory is cleared before the task is built, so it runs first, ahead of
        // setPassIfAlreadyCompleted. The context parameter is not used here.
        StorageUtils.deleteAll(fileParentUri)
        startDownload(downUrl, fileParentUri, fileName, listener)
    }

    /**
     * The companion object extends LazyValue and is given the no-argument constructor reference.
     */
    companion object : LazyValue<FileDownloader2>(::FileDownloader2)
}
