/*
 * Queues file downloads over OkHttp, runs at most five at once, and hands the local path or an
 * error to callbacks registered on each job. Requests build DownloadJob values (Viewer for episode
 * images, FileCache for general cached media) and put them in downloadQueue under lock.
 * startDownloads and processQueue then poll those jobs, merge any duplicate of a running job into
 * it through addOrMergeJob, and pass them to a FileDownloader whose Single writes through a temp
 * file. Results return through finishJob or retryJob, and each ended subscription pulls the next
 * job. A lost network, seen by a failing job or by NetworkMonitor, pushes jobs back to the waiting
 * queue until onNetworkChanged reports the connection again.
 */
package com.obnevik.kakaowebtoon.framework.download

import android.net.Uri
import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import app.event2.RxBus
import app.event2.ViewerImageUrlExpired
import app.util.LazyArgValue
import app.util.StorageUtils
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.cache.StreamCopier
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import network.error.ApiException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.core.qualifier.named

class DownloadController (
    fileDownloader: FileDownloader? = null
) : NetworkMonitor.NetworkListener {

    /**
     * The companion passes the constructor reference to LazyArgValue, so its argument type is the
     * optional FileDownloader parameter.
     */
    companion object : LazyArgValue<DownloadController, FileDownloader>(::DownloadController) {

        /**
         * When true, both job types resolve their path to "/test/<fileName>" instead of the cache
         * directory.
         */
        @VisibleForTesting
        var isInTestMode: Boolean = false
        /**
         * An HTTP response with this code is treated as an expired URL and triggers
         * postDownloadEvent before the error.
         */
        const val CODE_URL_EXPIRED = 403

        const val episodeFileNamePrefix = "episode_image_"
        const val EPISODE_THUMB_PREFIX = "epi_thumb_"
        const val EPISODE_THUMB_FILENAME = "episode_thumbnail.webp"
        const val CONTENT_THUMB_PREFIX = "con_thumb_"
        const val CONTENT_THUMB_FILENAME = "content_thumbnail.webp"
        const val ALIVE_FILE_SUFFIX = ".zip"
        const val ALIVE_THUMB_FILENAME = "alive_thumbnail.gif"
        const val TITLE_IMAGE_FILENAME = "title_image.webp"


    }

    init {
        NetworkMonitor.getInstance().addNetworkListener(this)
    }

    /**
     * Guards downloadQueue, downloadingQueue and requestedEpisodeKeys, which are touched from
     * request callers, Rx scheduler threads and network callbacks.
     */
    private val lock = Any()
    /**
     * Cleared when a job fails with a network error; onNetworkChanged restarts work only after
     * this flag shows a loss was observed.
     */
    private val networkConnected: AtomicBoolean = AtomicBoolean(true)
    /**
     * Waiting jobs. User-facing requests go to the front with addFirst, while retries and the
     * callback-less prefetch request go to the tail.
     */
    private val downloadQueue = LinkedList<DownloadJob>()
    /**
     * Jobs polled from downloadQueue and not yet finished, kept so a new equal job merges its
     * callbacks instead of downloading again.
     */
    private val downloadingQueue = mutableListOf<DownloadJob>()
    /**
     * Counts live subscriptions and is separate from downloadingQueue's size: jobs moved back on
     * disconnect still count until their Single ends.
     */
    private val downloadingCount = AtomicInteger()

    /**
     * Episode keys that already posted an expiry event, so each episode posts at most once until
     * the key is removed.
     */
    private val requestedEpisodeKeys = HashSet<String>()

    private val fileDownloader = fileDownloader ?: object : FileDownloader {

        // An existing non-empty destination file succeeds with no network call. Otherwise the body
        // is written to a temp file and moved into place, so a partial body never sits at the
        // destination path.
        override fun fileDownload(job: DownloadJob): Single<Int> {
            return Single.create<Int> {
                try {
                    val destFile = File(job.getDownloadPath())
                    val destTempFile: File
                    // A zero-length destination is treated like a missing one and downloaded
                    // again.
                    if (!destFile.exists() || (destFile.exists() && destFile.length() == 0L)) {
                        destTempFile = File(tempFilePath())
                        destFile.parentFile?.let { parent -> StorageUtils.mkdirs(parent) }
                        destTempFile.parentFile?.let { parent -> StorageUtils.mkdirs(parent) }
                        val client = ServiceLocator.getObj(OkHttpClient::class.java, named("DOWNLOAD_CLIENT"))
                        val request = Request.Builder().url(job.url).build()
                        // This is a blocking call; it runs on the download scheduler set by
                        // subscribeOn below.
                        val response: Response = client.newCall(request).execute()
                        try {
                            if (response.isSuccessful && response.body != null) {
                                StorageUtils.createNewFile(destTempFile)
                                StreamCopier.copy(response.body!!.byteStream(), FileOutputStream(destTempFile))
                                StorageUtils.fileMoveTo(destTempFile, destFile)
                            } else {
                                // Non-network HTTP errors reach retryJob, so an expired URL is
                                // still retried up to the job's retry count after the event is
                                // posted.
                                if (response.code == CODE_URL_EXPIRED) {
                                    postDownloadEvent(job)
                                    it.onError(ApiException(response.code, "url expired ${job.debugString()} > ${response.message}(${response.code})"))
                                } else {
                                    it.onError(ApiException(response.code, "fileDownload error ${job.debugString()} > ${response.message}(${response.code})"))
                                }
                            }
                        } finally {
                            response.close()
                        }
                    }
                    // This is reached after a successful copy or when the file already existed.
                    // After an onError above, the emitter is already terminated, so the subscriber
                    // sees only the error.
                    it.onSuccess(1)
                } catch (e: IOException) {
                    // Connect, unknown-host and timeout failures arrive here as IOExceptions and
                    // are later recognised by isNetworkError.
                    it.onError(e)
                } catch (e: Exception) {
                    it.onError(e)
                }
            }.subscribeOn(DelegatingSchedulerProvider.getInstance().download())
        }
    }

    /**
     * Viewer and FileCache are data classes, so their equality and hashing come from their
     * constructor properties. Disposable, retry count and callbacks never affect queue matching.
     */
    sealed class DownloadJob private constructor(
        val url: String
    ) {
        var disposable: Disposable? = null
        /**
         * Subclasses replace this with their own derived name, and that name also forms the last
         * part of the download path.
         */
        open val fileName: String = url

        open fun getDownloadPath(): String =""
        open fun getEpisodeKey() = ""

        /**
         * Combined with the post-decrement in retryJob, a value of 3 allows three requeues after
         * the first failure, so a job gets up to four attempts.
         */
        var retryAvailableCount = 3

        /**
         * 동일한 에피소드 이미지 여러군데서 참조하더라도 1회 다운로드 수행
         */
        var callbackList: MutableList<((String?, Exception?) -> Unit)>? = null

        /**
         * A null callback is ignored, and the same lambda instance is never added twice.
         */
        fun addCallback(callback: ((String?, Exception?) -> Unit)?) {
            callback?.let {
                if (callbackList == null) {
                    callbackList = mutableListOf()
                }
                if (callbackList?.contains(it) == false) {
                    callbackList?.add(it)
                }
            }
        }

        fun removeCallback(callback: ((String?, Exception?) -> Unit)?) {
            callback?.let {
                callbackList?.let {cl->
                    if (cl.contains(callback)) {
                        cl.remove(callback)
                    }
                }
            }
        }

        /**
         * A null or empty list leaves callbackList untouched, so it may stay null.
         */
        fun addAllCallback(callbackList: List<((String?, Exception?) -> Unit)>?) {
            callbackList?.let {
                if (it.isEmpty()) return
                if (this.callbackList == null) {
                    this.callbackList = mutableListOf()
                }
                it.forEach {
                    if (this.callbackList?.contains(it) == false) {
                        this.callbackList?.add(it)
                    }
                }
            }
        }

        open fun debugString(): String {
            return fileName
        }

        /**
         * Setting the list to null lets a later addCallback start a fresh list.
         */
        fun clearCallback() {
            callbackList?.clear()
            callbackList = null
        }

        override fun equals(other: Any?): Boolean {
            if (other is DownloadJob) {
                return fileName == other.fileName
            }
            return false
        }

        override fun hashCode(): Int {
            return when (this) {
                is Viewer -> hashCode()
                is FileCache -> hashCode()
            }
        }

        data class FileCache(
            val downloadUrl: String,
            val dirName: String = "media_cache"
        ) : DownloadJob(downloadUrl) {

            override val fileName: String =  Uri.parse(downloadUrl).lastPathSegment ?: downloadUrl

            override fun debugString(): String {
                return "FileCache[${fileName}]"
            }

            override fun getDownloadPath(): String {
                return when {
                    isInTestMode -> {
                        "/test/${fileName}"
                    }
                    else -> StorageUtils.getCachePath() + "/$dirName/${fileName}"
                }
            }

            /**
             * For FileCache the key is just the file name; only Viewer keys are used for expiry
             * events.
             */
            override fun getEpisodeKey(): String {
                return fileName
            }
        }

        data class Viewer(
            val contentId: Long,
            val episodeId: Long,
            val downloadUrl: String
        ) : DownloadJob(downloadUrl) {

            /**
             * DownloadPathHelper derives the name from the ids and URL, so different pages of one
             * episode get distinct files.
             */
            override val fileName: String = DownloadPathHelper.createEpisodeFileName(contentId, episodeId, url)

            override fun debugString(): String {
                return "[$contentId][$episodeId]($retryAvailableCount)${fileName}"
            }

            override fun getDownloadPath(): String {
                return if (isInTestMode) {
                    "/test/${fileName}"
                } else {
                    // The file name is appended with no separator, so the folder string supplies
                    // its own.
                    val folder = DownloadPathHelper.getEpisodeDownloadCachePath(contentId, episodeId)
                    folder + fileName
                }
            }

            override fun getEpisodeKey(): String {
                // For example, contentId 12 and episodeId 345 give "12E345", which is shared by
                // every page of that episode.
                return "${contentId}E${episodeId}"
            }
        }
    }

    /**
     * Must be called under lock. It returns the job to run, or null when the slot should start
     * nothing, either because the poll was empty or because the job's callbacks were moved onto an
     * equal running job.
     */
    private fun addOrMergeJob(job: DownloadJob?): DownloadJob? {
        job ?: return null

        // 동일 에피 차단
        if (downloadingQueue.firstOrNull { it == job } == null) {
            downloadingQueue.add(job)
        } else {

            // 콜백 이관
            downloadingQueue.firstOrNull { it == job }?.addAllCallback(job.callbackList)
            return null
        }

        return job
    }

    fun requestViewerDownload(contentId: Long, episodeId: Long, url: String, callback: (String?, java.lang.Exception?) -> Unit) {
        // A URL starting with http in any case is downloaded. Anything else is treated as a local
        // path, and its callback fires only if that file exists and is non-empty.
        if (url.startsWith("http", true)) {
            DownloadJob.Viewer(contentId, episodeId, url).apply {
                addCallback(callback)
                synchronized(lock) {
                    downloadQueue.addFirst(this)
                }
                startDownloads()
            }
        } else {
            val file = File(url)
            if (file.exists() && file.length() != 0L) {
                callback.invoke(url, null)
            }
        }
    }

    /**
     * A random name keeps temp files apart between concurrent downloads: the clock
     * (elapsedRealtimeNanos) can read the same for downloads that run together, and they then
     * wrote into one temp file and moved it under one page's name, leaving the other page missing
     * or holding the wrong bytes (the viewer showed no image for it).
     */
    private fun tempFilePath() = "${StorageUtils.getCachePath()}/temp/temp_${java.util.UUID.randomUUID()}"


    /**
     * Any failure counts as a network error while NetworkMonitor reports no connection, whatever
     * its exception type.
     */
    private fun isNetworkError(throwable: Throwable) = throwable is ConnectException
        || throwable is UnknownHostException
        || throwable is SocketTimeoutException
        || !NetworkMonitor.getInstance().isConnected

    private fun log(msg: String) {
    }

    /**
     * Each call starts at most one job. A merged or empty poll does not go on to try the next
     * queued item.
     */
    private fun processQueue() {
        // at most 5 downloads run at the same time
        if (downloadingCount.get() < 5) {
            var downloadTask: DownloadJob? = synchronized(lock) {
                addOrMergeJob(downloadQueue.poll())
            }

            downloadTask?.let { job ->
                downloadingCount.incrementAndGet()
                val startTime = SystemClock.elapsedRealtime()
                job.disposable = fileDownloader.fileDownload(job)
                    .doOnSuccess {
                        finishJob(job)
                    }
                    .doOnError {
                        // 다운을 멈춤
                        if (isNetworkError(it)) {
                            synchronized(lock) {
                                downloadingQueue.remove(job)
                                downloadQueue.add(job)
                            }
                            log("网络连接异常:downloadingQueue:${downloadingQueue.size} -- downloadQueue:${downloadQueue.size}")
                            networkConnected.set(false)
                        } else {
                            // If retries remain, the job is requeued at the tail. Otherwise its
                            // callbacks receive the error.
                            if (!retryJob(job)) {
                                finishJob(job, it)
                            }
                        }
                    }
                    .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                    .subscribe(
                        {
                            downloadingCount.decrementAndGet()
                            processQueue()
                        },
                        {
                            downloadingCount.decrementAndGet()

                            // After a network failure no new job is pulled; onNetworkChanged
                            // restarts processing once connected.
                            if (isNetworkError(it)) {
                                log("当前为网络异常中断下载任务 等待网络监听重新开启网络任务")
                            } else {
                                // A failed job that was retried is picked up again through this
                                // call.
                                processQueue()
                            }
                        })
            }
        } else {
            log("下载任务大于最大下载数:${downloadingCount.get()}")
        }
    }

    /**
     * FileCache callbacks are posted to the UI scheduler. Viewer callbacks run on whatever thread
     * delivered the download result.
     */
    private fun finishJob(job: DownloadJob, throwable: Throwable? = null) {
        synchronized(lock) {
            downloadingQueue.remove(job)
        }
        if (job is DownloadJob.FileCache) {
            Single.just(job)
                .observeOn(DelegatingSchedulerProvider.getInstance().ui())
                .doOnSuccess {
                    notifyCallbacks(job, throwable)
                }
                .subscribe()
        } else {
            notifyCallbacks(job, throwable)
        }
    }

    private fun notifyCallbacks(job: DownloadJob, throwable: Throwable?) {
        job.callbackList?.forEach {
            if (throwable == null) {
                it.invoke(job.getDownloadPath(), null)
            } else {
                // A Throwable that is not an Exception reaches callbacks as null, so they get
                // (null, null).
                it.invoke(null, throwable as? Exception)
            }
        }
        job.clearCallback()
    }

    private fun retryJob(job: DownloadJob): Boolean {
        return synchronized(lock) {
            // Post-decrement: values 3, 2 and 1 allow a retry, 0 refuses it, and the counter keeps
            // falling below zero afterwards.
            if (job.retryAvailableCount-- > 0) {
                downloadingQueue.remove(job)
                downloadQueue.add(job)
                true
            } else {
                false
            }
        }
    }

    private fun postDownloadEvent(job: DownloadJob) {
        // HashSet.add returns true only for a key not yet present, so the event posts once per
        // episode.
        if (job is DownloadJob.Viewer && synchronized(lock) { requestedEpisodeKeys.add(job.getEpisodeKey()) }) {

            RxBus.post(ViewerImageUrlExpired(job.contentId, job.episodeId))
        }
    }

    private fun startDownloads() {
        // When nothing is running, up to five jobs are started at once, for example min(8, 5) = 5
        // calls. Otherwise only one call is made and finished jobs pull the rest.
        if (downloadingCount.get() == 0) {
            repeat(
                minOf(
                    downloadQueue.size,
                    5
                )
            ) {
                processQueue()
            }
        } else {
            processQueue()
        }
    }

    /**
     * If the file is already cached, the callback gets its path at once and the returned job is
     * never queued.
     */
    fun requestDownload(dirName: String, remoteUrl: String?, callback: ((String?, java.lang.Exception?) -> Unit)?): DownloadJob? {
        if (remoteUrl.isNullOrEmpty()) return null
        return DownloadJob.FileCache(remoteUrl, dirName).apply {
            val file = File(getDownloadPath())
            if (file.exists() && file.length() != 0L) {
                callback?.invoke(file.path, null)
            } else {
                synchronized(lock) {
                    downloadQueue.addFirst(this)
                }
                addCallback(callback)
                startDownloads()
            }
        }
    }

    fun requestDownload(remoteUrl: String?, callback: ((String?, java.lang.Exception?) -> Unit)?): DownloadJob? {
        if (remoteUrl.isNullOrEmpty()) return null
        return DownloadJob.FileCache(remoteUrl).apply {
            val file = File(getDownloadPath())
            if (file.exists() && file.length() != 0L) {
                callback?.invoke(file.path, null)
            } else {
                synchronized(lock) {
                    downloadQueue.addFirst(this)
                }
                addCallback(callback)
                startDownloads()
            }
        }
    }

    /**
     * This variant has no callback and appends to the tail, so it waits behind requests that were
     * added with addFirst.
     */
    fun requestDownload(remoteUrl: String?) {
        if (remoteUrl.isNullOrEmpty()) return
        DownloadJob.FileCache(remoteUrl).apply {
            val file = File(getDownloadPath())
            if (!file.exists() || file.length() == 0L) {
                synchronized(lock) {
                    downloadQueue.add(this)
                }
                startDownloads()
            }
        }
    }

    /**
     * The jobs are inserted at the front in list order and carry no callbacks. Pages already on
     * disk are skipped by the downloader itself.
     */
    fun requestViewerDownload(contentId: Long, episodeId: Long, urlList: List<String>) {
        val jobList = urlList.map {url->
            DownloadJob.Viewer(contentId, episodeId, url)
        }
        synchronized(lock) {
            downloadQueue.addAll(0, jobList)
        }
        jobList.firstOrNull()?.let {
            // Removing the episode key lets a new expiry on this fresh URL list post its event
            // again.
            synchronized(lock) { requestedEpisodeKeys.remove(it.getEpisodeKey()) }
        }
        startDownloads()
    }

    override fun onNetworkChanged(connected: Boolean) {
        if (connected) {
            if (!networkConnected.get()) {
                // 비어있지 않고 규정 병발량 이상
                if (downloadingQueue.size >= 5) {
                    synchronized(lock) {
                        if (downloadingQueue.size >= 5) {
                            downloadQueue.addAll(0, downloadingQueue)
                            downloadingQueue.clear()

                            log("重新连接网络 downloadingQueue: ${downloadingQueue.size} --downloadQueue: ${downloadQueue.size}")
                        }
                    }
                }
                // This is set before startDownloads, so a network failure during restart clears it
                // again.
                networkConnected.set(true)
                startDownloads()
            }
        } else {
            // On disconnect, every in-flight job goes back to the front of the waiting queue; the
            // count drops as each one ends.
            if (downloadingQueue.isNotEmpty()) {
                synchronized(lock) {
                    if (downloadingQueue.isNotEmpty()) {
                        log("onNetworkChanged:网络连接断开 将所有下载中任务添加到等待队列")
                        downloadQueue.addAll(0, downloadingQueue)
                        downloadingQueue.clear()
                    }
                }
            }
        }
    }

    override fun onNetworkTypeChanged(connected: Boolean) {
        // do nothing
    }


    fun clearDownloadQueue() {
        downloadQueue.clear()
        // Only waiting jobs and expiry keys are cleared; running jobs continue and still notify
        // their callbacks.
        synchronized(lock) { requestedEpisodeKeys.clear() }
    }

    /**
     * This counts queued and in-flight job entries, not the live subscription count kept in
     * downloadingCount.
     */
    fun getCurrentDownloadingCount() = downloadQueue.size + downloadingQueue.size

    fun clearAndRequestViewerDownload(contentId: Long, episodeId: Long, url: String, callback: (String?, java.lang.Exception?) -> Unit) {
        DownloadJob.Viewer(contentId, episodeId, url).apply {
            // Deletes the cached file and drops any matching queued or running job before
            // requesting it again; a running job frees its slot when it ends.
            StorageUtils.deleteAll(getDownloadPath())

            synchronized(lock) {
                if (downloadQueue.contains(this@apply)) {
                    downloadQueue.remove(this@apply)
                }
                if (downloadingQueue.contains(this@apply)) {
                    downloadingQueue.remove(this@apply)
                }
            }
        }
        // Because any equal running job was removed from downloadingQueue, this new job is not
        // merged into it and downloads afresh.
        requestViewerDownload(contentId, episodeId, url, callback)
    }

    /**
     * A FileCache is built here only to derive the name; nothing is queued.
     */
    fun getDownFileName(remoteUrl: String, dirName: String): String {
        return DownloadJob.FileCache(remoteUrl, dirName).fileName
    }

    fun getDownFilePath(remoteUrl: String, dirName: String): String {
        return DownloadJob.FileCache(remoteUrl, dirName).getDownloadPath()
    }

    /**
     * This uses the same layout as FileCache.getDownloadPath but takes the file name directly and
     * ignores isInTestMode.
     */
    fun getLocalFilePath(fileName: String, dirName: String): String {
        return StorageUtils.getCachePath() + "/$dirName/$fileName"
    }

}
