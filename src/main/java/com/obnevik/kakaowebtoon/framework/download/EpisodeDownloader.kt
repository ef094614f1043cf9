/*
 * Downloads queued episodes one at a time, streams every listed file into place, and reports
 * progress to subscribers. downloadStart hands the request to enqueueTask, which builds a
 * DownloadTaskData. processNextTask then starts at most one task through startTask, whose
 * io-thread doOnSuccess runs fileDownload. For ordinary episodes, fileDownload moves the
 * downloaded files into the final directories and records image rows. For alive content, it
 * extracts a zip and writes marker files instead. pendingTasks, currentTask and currentDisposable
 * are shared state guarded by the pendingTasks monitor. Completion, error and cancellation each
 * call processNextTask so the queue keeps moving, and downloadStop disposes the running task or
 * drops a queued one.
 */
package com.obnevik.kakaowebtoon.framework.download

import com.jakewharton.rxrelay2.Relay
import com.jakewharton.rxrelay2.PublishRelay
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DownloadedEpisodeMedia
import com.jalvania.kakaowebtoon.localdb.entity.DownloadStatus as EpisodeDownloadStatus
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.util.LazyValue
import app.util.StorageUtils
import app.event2.AliveDownloadEvent
import app.event2.DownloadCompleteEvent
import app.event2.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import app.log.Logger
import app.content.DownloadInfo.Media.ImageFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.zip.ZipFile
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.core.qualifier.named
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class EpisodeDownloader {

    /**
     * The relay sits in the companion, so progress posted by any download reaches every subscriber
     * of receive.
     */
    companion object : LazyValue<EpisodeDownloader>(::EpisodeDownloader) {
        const val DEBUG = false
        const val TAG = "EpisodeDownloader"

        /**
         * Serialized because post is called from download io threads as well as from error
         * callbacks, which may run on different threads.
         */
        private val progressRelay: Relay<DownloadProgressEventData> = PublishRelay.create<DownloadProgressEventData>().toSerialized()

        fun post(event: DownloadProgressEventData) {
            progressRelay.accept(event)
        }

        /**
         * Observes on the main thread so consumers can touch UI directly; the caller owns the
         * returned Disposable and must dispose it to stop receiving.
         */
        fun receive(consumer: Consumer<DownloadProgressEventData>?): Disposable {
            return progressRelay.ofType(DownloadProgressEventData::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
        }
    }
    /**
     * Besides holding waiting tasks, this queue is the lock object for currentTask and
     * currentDisposable; every read or write of those two happens inside
     * synchronized(pendingTasks).
     */
    private val pendingTasks = ConcurrentLinkedQueue<DownloadTaskData>()
    /**
     * Non-null and not disposed exactly while a download is running; processNextTask, cancelTask
     * and reportProgress all test this.
     */
    private var currentDisposable: Disposable? = null
    private var currentTask: DownloadTaskData? = null

    /**
     * True only once createCompleteMarker has run after a successful extraction, so a partially
     * downloaded alive episode reports false.
     */
    fun checkCompleteAlive(contentId: Long, episodeId: Long): Boolean {
        val outputPath = DownloadPathHelper.getAliveDownloadedPath(contentId, episodeId)
        val completeFile = File("$outputPath/complete.daum")
        return completeFile.exists()
    }

    fun downloadStart(
        contentId: Long,
        episodeId: Long,
        totalSize: Long,
        contentTitle: String?,
        episodeTitle: String?,
        imageInfos: List<ImageFile>,
        contentThumbnail: String?,
        episodeThumbnail: String?,
        titleImage: String?,
        dataSourceKey: String,
        fileVersion: Long?,
        aliveContent: Boolean = false
    ): Single<Boolean> {
        // Emits true when a new task was queued, and false when the same contentId and episodeId
        // are already waiting in the queue.
        return Single.fromCallable { enqueueTask(contentThumbnail, episodeThumbnail, titleImage, aliveContent, imageInfos, contentId, episodeId, contentTitle, episodeTitle, totalSize, fileVersion, dataSourceKey) }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
    }

    fun downloadStop(
        contentId: Long,
        episodeId: Long
    ): Single<Boolean> {
        return Single.fromCallable {
            // Emits true if the running task was disposed or a queued one removed, false if
            // neither matched.
            cancelTask(contentId, episodeId)
        }.subscribeOn(DelegatingSchedulerProvider.getInstance().io())
    }

    /**
     * Any IOException other than an interruption leaves this method and fails the Single, so
     * onTaskError posts -1 progress and starts the next task. downloadSize accumulates over all
     * files of the task, not per file.
     */
    private fun fileDownload(task: DownloadTaskData, userId: String) {
        try {
            var downloadSize: Long = 0L
            val downloadClient = ServiceLocator.getObj<OkHttpClient>(OkHttpClient::class.java, named("DOWNLOAD_CLIENT"))
            val buf = ByteArray(8192)
            var read: Int
            // outputPath is reassigned per file and after the loop holds the last file's
            // directory, which extraction uses. Because enqueueTask lists thumbnails before page
            // files, this is the episode directory whenever the task has at least one page file.
            var outputPath = if(task.aliveContent)
                DownloadPathHelper.getAliveEpisodeDownloadPath(task.contentId, task.episodeId)
            else
                DownloadPathHelper.getEpisodeDownloadTempPath(task.contentId, task.episodeId)

            StorageUtils.mkdirs(outputPath)

            val finalDownloadPath = if(task.aliveContent)
                DownloadPathHelper.getAliveDownloadedPath(task.contentId, task.episodeId)
            else
                DownloadPathHelper.getEpisodeDownloadedPath(task.contentId, task.episodeId, userId)


            var contentTempPath = ""
            // Passing 0 forces an initial 0% post; the returned timestamp feeds the 200 ms
            // throttle.
            var beforeProgressNotify = reportProgress(task, 0, downloadSize)

            var hasThumbnail = false
            var zipFileName: String? = null
            var extractFailed = false

            task.files.forEach {
                val fileName = DownloadPathHelper.createEpisodeFileName(task.contentId, task.episodeId, it, task.aliveContent)
                val url = it.url
                // These two images belong to the whole content, so a non-empty copy from an
                // earlier episode is reused; otherwise they are staged in the content temp
                // directory and moved later by moveThumbnails.
                if (fileName == "content_thumbnail.webp" || fileName == "title_image.webp") {
                    val thumbnailPath = DownloadPathHelper.getEpisodeDownloadedPath(task.contentId, userId = userId)
                    val thumbnailFile = File(thumbnailPath, fileName)
                    if (thumbnailFile.exists() && thumbnailFile.length() > 0L) {
                        return@forEach
                    }
                    contentTempPath = DownloadPathHelper.getContentDownloadTempPath(task.contentId)
                    outputPath = contentTempPath
                    StorageUtils.mkdirs(outputPath)
                    hasThumbnail = true
                } else {
                    // The reset is needed because an earlier thumbnail iteration may have pointed
                    // outputPath at the content temp directory.
                    outputPath = if (task.aliveContent)
                        DownloadPathHelper.getAliveEpisodeDownloadPath(task.contentId, task.episodeId)
                    else
                        DownloadPathHelper.getEpisodeDownloadTempPath(task.contentId, task.episodeId)
                }

                StorageUtils.mkdirs(outputPath)

                val outputFileName = fileName

                // Only one name is kept, so if several zip files are listed, only the last is
                // extracted.
                if (task.aliveContent && outputFileName.endsWith(".zip"))
                    zipFileName = outputFileName


                val outputFile = File(outputPath, outputFileName)

                val request = Request.Builder().url(url).build()
                // A blocking call on the current io thread. Disposing the task while it is blocked
                // here or in the read loop is what produces the InterruptedIOException handled
                // below.
                val response: Response = downloadClient.newCall(request).execute()
                val body = response.body

                if (!response.isSuccessful || body == null) {
                    response.close()
                    throw IOException("download error ${response.message}(${response.code})")
                }

                StorageUtils.createNewFile(outputFile)
                body.byteStream().use { input ->
                    FileOutputStream(outputFile).use { outStream ->
                        read = input.read(buf)
                        while (read >= 0) {
                            outStream.write(buf, 0, read)
                            downloadSize += read.toLong()
                            read = input.read(buf)
                            // Progress is offered after every 8192-byte buffer, but reportProgress
                            // posts at most once per 200 ms.
                            beforeProgressNotify = reportProgress(task, beforeProgressNotify, downloadSize)
                        }
                    }
                }

                // content_thumbnail、title_imageはcontent_idのディレクトリに置くので
                // episode_idのディレクトリに移す処理をしない
                val toMoveDirectory = File(finalDownloadPath, outputFileName)
                StorageUtils.mkdirs(toMoveDirectory.parentFile)

                // The && order matters. Alive files and shared thumbnails are never moved. A
                // database row is written only when the move succeeded and the file is a page
                // image, so an episode thumbnail is moved but not recorded.
                if (!task.aliveContent &&
                    fileName != "content_thumbnail.webp" &&
                    fileName != "title_image.webp" &&
                    StorageUtils.fileMoveTo(outputFile, toMoveDirectory) &&
                    it.type == DownloadMediaType.IMAGE) {
                    val media = DownloadedEpisodeMedia(task.contentId, task.episodeId, RegionSettings.region, it.height, it.width, toMoveDirectory.path, toMoveDirectory.parent)
                    LocalDbManager.getInstance().insertEpisodeMediaFile(media).subscribe()

                }
            }

            if(hasThumbnail) {
                moveThumbnails(contentTempPath, task, userId)
            }

            // Removes the episode temp directory only if the moves emptied it, then its parent
            // only if that is empty too; a null listing counts as empty.
            if(!task.aliveContent) {
                val tempPath = DownloadPathHelper.getEpisodeDownloadTempPath(task.contentId, task.episodeId)
                val tempFile = File(tempPath)
                if (tempFile.exists()) {
                    val children = tempFile.listFiles()
                    if (children == null || children.isEmpty()) {
                        val deleted = tempFile.delete()
                        if (deleted) {
                            val parentDir = tempFile.parentFile
                            if (parentDir.exists()) {
                                val siblings = parentDir.listFiles()
                                if (siblings.isNullOrEmpty()) {
                                    parentDir.delete()
                                }
                            }
                        }
                    }
                }
            }

            // Example: totalSize 1,000,000 and 960,000 bytes read gives 0.96. That passes the 0.95
            // alive threshold but not the 1.0 needed by ordinary episodes.
            val ratio = downloadSize / task.totalSize.toFloat()
            //aliveダウンロードの時は95%以上だとダウンロードが終わったと仮定しZIP解凍処理をする
            if(task.aliveContent && ratio >= 0.95) {
                // Posted before the blocking extraction so listeners can show a processing state
                // for this episode.
                RxBus.post(
                    AliveDownloadEvent(
                        DownloadStatus.FILE_PROCESSING,
                        task.episodeId,
                        task.contentId,
                        -1,
                        "",
                        null,
                        task.dataSourceKey
                    )
                )
                // A null fileVersion becomes -1, which createVersionMarker treats as no version
                // marker.
                val downloadResult =
                    extractAndMarkComplete(outputPath, task.fileVersion ?: -1L, zipFileName ?: "")

                when (downloadResult) {
                    DownloadResult.COMPLETE -> {
                        LocalDbManager.getInstance().updateEpisodeDownloadStatus(
                            episodeId = task.episodeId,
                            region = RegionSettings.region,
                            downloadStatus = EpisodeDownloadStatus.DOWNLOAD_COMPLETE
                        )

                        RxBus.post(
                            AliveDownloadEvent(
                                DownloadStatus.COMPLETED,
                                task.episodeId,
                                task.contentId,
                                -1,
                                "",
                                null,
                                task.dataSourceKey
                            )
                        )
                        RxBus.post(DownloadCompleteEvent())
                    }

                    else -> {
                        // Makes the final progress post below report -1 instead of a completed
                        // value.
                        extractFailed = true
                        LocalDbManager.getInstance().updateEpisodeDownloadStatus(
                            episodeId = task.episodeId,
                            region = RegionSettings.region,
                            downloadStatus = EpisodeDownloadStatus.DOWNLOAD_FAIL
                        )
                        RxBus.post(
                            AliveDownloadEvent(
                                DownloadStatus.FILE_EXTRACT_ERROR,
                                task.episodeId,
                                task.contentId,
                                -1,
                                "",
                                null,
                                task.dataSourceKey
                            )
                        )
                        StorageUtils.deleteAll(outputPath)
                    }
                }
            } else if (ratio >= 1.0f) {
                LocalDbManager.getInstance().updateEpisodeDownloadStatus(
                    episodeId = task.episodeId,
                    region = RegionSettings.region,
                    downloadStatus = EpisodeDownloadStatus.DOWNLOAD_COMPLETE
                )
            }

            // Passing 0 forces a final post. The full size gives a progress of 1.0, or 0 when
            // totalSize is 0; after an extraction error the final post is the failure (-1).
            if (extractFailed) {
                post(DownloadProgressEventData(task.contentId, task.episodeId, task.contentTitle, task.episodeTitle, task.dataSourceKey, -1.0f))
            } else {
                reportProgress(task, 0, task.totalSize)
            }

        } catch (e: InterruptedIOException) {
            Logger.e( "fileDownload error = $e")
            // A cancelled task has already been replaced; any other interruption fails this task.
            if (synchronized(pendingTasks) { currentTask === task }) {
                throw e
            }
        }
    }

    /**
     * Returns false on any IOException, including an entry rejected by resolveZipEntry; entries
     * extracted before the failure stay until the caller deletes outputPath.
     */
    private fun extractZip(path: String, fileName: String): Boolean {
        val zipFile = File("$path/$fileName")
        try {
            // Canonical form is needed so resolveZipEntry compares fully resolved paths on both
            // sides.
            val baseDir = File(path).canonicalFile
            ZipFile(zipFile).use { zip ->
                zip.entries().asSequence().forEach { entry ->
                    val target = resolveZipEntry(baseDir, entry.name)
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        zip.getInputStream(entry).use { input ->
                            FileOutputStream(target).use { output ->
                                input.copyTo(output)
                            }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            return false
        } finally {
            // The archive is deleted whether extraction succeeded or not, so a retry must download
            // it again.
            zipFile.delete()
        }
        return true
    }

    /**
     * Example: with baseDir /d/ep, entry "../x/a.png" resolves to /d/x/a.png, which lacks the
     * "/d/ep/" prefix and throws. The separator in the check also rejects a sibling such as
     * /d/ep2/a.png.
     */
    private fun resolveZipEntry(baseDir: File, entryName: String): File {
        val target = File(baseDir, entryName).canonicalFile
        if (target != baseDir && !target.path.startsWith(baseDir.path + File.separator)) {
            throw IOException("zip entry outside target directory: $entryName")
        }
        return target
    }

    /**
     * Paths are joined without a separator, so both helper paths must end with one. Move results
     * are ignored; a thumbnail skipped earlier simply has nothing to move.
     */
    private fun moveThumbnails(contentTempPath: String, task: DownloadTaskData, userId: String) {
        val finalDownloadPath = DownloadPathHelper.getEpisodeDownloadedPath(task.contentId, userId = userId)
        if (!File(finalDownloadPath).exists()) {
            StorageUtils.mkdirs(File(finalDownloadPath))
        }
        val contentThumbnailToMove = File("${finalDownloadPath}content_thumbnail.webp")
        val contentThumbnail = File("${contentTempPath}content_thumbnail.webp")
        StorageUtils.fileMoveTo(contentThumbnail, contentThumbnailToMove)

        val titleImageThumbnailToMove = File("${finalDownloadPath}title_image.webp")
        val titleImageThumbnail = File("${contentTempPath}title_image.webp")
        StorageUtils.fileMoveTo(titleImageThumbnail, titleImageThumbnailToMove)
    }

    /**
     * Called after enqueueing, after success, after error and after cancellation, so the queue
     * drains one task at a time.
     */
    private fun processNextTask() {
        synchronized(pendingTasks) {
            Logger.e( "nextStart (${pendingTasks.size}/(${currentDisposable?.isDisposed.toString()})")
            // Nothing starts while a task is live, which keeps at most one download running.
            if (currentDisposable == null || currentDisposable!!.isDisposed) {
                val nextTask = pendingTasks.poll()
                if (nextTask != null) {
                    currentTask = nextTask
                    currentDisposable = startTask(nextTask)
                } else {
                    currentDisposable = null
                    currentTask = null
                }
            }
        }
    }

    /**
     * The work runs asynchronously on io, so the Disposable is stored by processNextTask under the
     * lock before onTaskNext can take that lock again.
     */
    private fun startTask(task: DownloadTaskData): Disposable {
        return Single.just(task)
            .observeOn(DelegatingSchedulerProvider.getInstance().io())
            .doOnSuccess {
                onTaskSuccess(it)
            }
            .doOnDispose {
                // doOnDispose fires only on explicit disposal by cancelTask, not after success or
                // error, so only cancelled downloads lose their partial files.
                onTaskDispose(task)
            }
            .observeOn(DelegatingSchedulerProvider.getInstance().io())
            .subscribe(
                { onTaskNext(it) },
                { onTaskError(task, it) }
            )
    }

    /**
     * The user id is read when the task starts running, not when it was queued.
     */
    private fun onTaskSuccess(task: DownloadTaskData) {
        val userId = LoginManager.instance.userId
        Logger.e( "task doOnSuccess [$task]")
        fileDownload(task, userId)
    }

    /**
     * Deletes the whole alive episode directory or the episode temp directory; files already moved
     * to the final directory remain.
     */
    private fun onTaskDispose(task: DownloadTaskData) {
        val outputPath = if(task.aliveContent)
            DownloadPathHelper.getAliveEpisodeDownloadPath(task.contentId, task.episodeId)
        else
            DownloadPathHelper.getEpisodeDownloadTempPath(task.contentId, task.episodeId)
        Logger.e( "task doOnDispose delete[$outputPath]")
        StorageUtils.deleteAll(outputPath)
    }

    /**
     * By the time this consumer runs, the finished subscription already reports itself disposed,
     * so processNextTask starts the next task.
     */
    private fun onTaskNext(task: DownloadTaskData) {
        processNextTask()
    }

    /**
     * Posted directly because reportProgress would skip it now that the subscription is disposed.
     */
    private fun onTaskError(task: DownloadTaskData, it: Throwable) {
        Logger.e( "task error[$it]")

        post(
            DownloadProgressEventData(
                task.contentId,
                task.episodeId,
                task.contentTitle,
                task.episodeTitle,
                task.dataSourceKey,
                -1.0f,
            )
        )
        processNextTask()
    }
    /**
     * Returns a suffix, not a URL: ".../thumb" gets WEBP's extension appended, while a URL already
     * ending in a WEBP, JPG, PNG or GIF extension gets ImageFormat.NONE's extension.
     */
    private fun appendImageExtension(url: String): String  {
        val urlExtension = if (!url.endsWith(ImageFormat.WEBP.ext) &&
            !url.endsWith(ImageFormat.JPG.ext) &&
            !url.endsWith(ImageFormat.PNG.ext) &&
            !url.endsWith(ImageFormat.GIF.ext)) {
            ImageFormat.WEBP.ext
        } else {
            ImageFormat.NONE.ext
        }
        return urlExtension
    }

    private fun enqueueTask(
        contentThumbnail: String?,
        episodeThumbnail: String?,
        titleImage: String?,
        aliveContent: Boolean,
        imageInfos: List<ImageFile>,
        contentId: Long,
        episodeId: Long,
        contentTitle: String?,
        episodeTitle: String?,
        totalSize: Long,
        fileVersion: Long?,
        dataSourceKey: String
    ): Boolean {
        var added = false
        synchronized(pendingTasks) {
            // Order is content thumbnail, episode thumbnail, title image, then page files, which
            // the final outputPath in fileDownload depends on. Thumbnails carry width and height
            // 0.
            val files = mutableListOf<DownloadMediaFile>()
            if (contentThumbnail != null) {
                val urlExtension = appendImageExtension(contentThumbnail)
                files.add(
                    DownloadMediaFile(
                        0,
                        contentThumbnail + urlExtension,
                        0,
                        DownloadMediaType.CONTENT_THUMBNAIL
                    )
                )
            }

            if (episodeThumbnail != null) {
                val urlExtension = appendImageExtension(episodeThumbnail)
                files.add(
                    DownloadMediaFile(
                        0,
                        episodeThumbnail + urlExtension,
                        0,
                        DownloadMediaType.EPISODE_THUMBNAIL
                    )
                )
            }

            if (titleImage != null) {
                val urlExtension = appendImageExtension(titleImage)
                files.add(
                    DownloadMediaFile(
                        0,
                        titleImage + urlExtension,
                        0,
                        DownloadMediaType.TITLE_IMAGE
                    )
                )
            }

            val type = if(aliveContent) {
                DownloadMediaType.ALIVE
            } else {
                DownloadMediaType.IMAGE
            }

            imageInfos.forEach { imageFile ->
                files.add(
                    DownloadMediaFile(
                        height = imageFile.height,
                        url = imageFile.url,
                        width = imageFile.width,
                        type = type
                    )
                )
            }

            // Duplicates are checked only against queued tasks, not against currentTask, so
            // re-requesting the running episode queues it again.
            if (pendingTasks.none {
                    it.contentId == contentId && it.episodeId == episodeId
                }) {
                added = pendingTasks.add(
                    DownloadTaskData(
                        contentId,
                        episodeId,
                        contentTitle,
                        episodeTitle,
                        files,
                        totalSize,
                        fileVersion,
                        aliveContent,
                        dataSourceKey
                    )
                )
            }
        }
        // Called even when nothing was added; it starts a task only if none is running.
        processNextTask()
        return added
    }

    private fun cancelTask(
        contentId: Long,
        episodeId: Long
    ): Boolean {
        synchronized(pendingTasks) {
            if (currentDisposable != null && !currentDisposable!!.isDisposed && currentTask?.contentId == contentId && currentTask?.episodeId == episodeId) {
                // Disposal runs onTaskDispose cleanup. The interrupted download then finds
                // currentTask is no longer itself and swallows its InterruptedIOException.
                currentDisposable!!.dispose()
                currentDisposable = null
                currentTask = null
                // Calling while holding the pendingTasks monitor works because JVM monitors are
                // reentrant.
                processNextTask()
                return true
            } else {
                val taskToRemove = pendingTasks.find {
                    it.contentId == contentId && it.episodeId == episodeId
                }
                if (taskToRemove != null) {
                    return pendingTasks.remove(taskToRemove)
                }
            }
        }
        return false
    }

    /**
     * The version marker is written before complete.daum, so checkCompleteAlive never sees
     * completion without the version marker. On failure the whole directory is removed.
     */
    private fun extractAndMarkComplete(outputPath: String, fileVersion: Long, zipFileName: String): DownloadResult {
        return if (extractZip(outputPath, zipFileName)) {
            createVersionMarker(outputPath, fileVersion)
            createCompleteMarker(outputPath)
            DownloadResult.COMPLETE
        } else {
            StorageUtils.deleteAll(outputPath)
            DownloadResult.EXTRACT_ERROR
        }
    }

    /**
     * previousReport is the elapsedRealtime of the last post, and 0 forces a post. Posting also
     * requires a live current subscription, so a cancelled task emits nothing further. It returns
     * the new timestamp, or previousReport unchanged when nothing was posted.
     */
    private fun reportProgress(task: DownloadTaskData, previousReport: Long, downloadSize: Long): Long {
        var report = previousReport
        if ((previousReport == 0L || android.os.SystemClock.elapsedRealtime() - previousReport > 200) &&
            synchronized(pendingTasks) { currentDisposable != null && !currentDisposable!!.isDisposed }
        ) {
            // Example: totalSize 1,000 and downloadSize 1,200 gives 1.2, clamped to 1.0; totalSize
            // 0 always reports 0.
            var progress = if (task.totalSize == 0L) 0.0f else downloadSize / task.totalSize.toFloat()
            if (progress > 1.0f) progress = 1f
            post(
                DownloadProgressEventData(
                    task.contentId,
                    task.episodeId,
                    task.contentTitle,
                    task.episodeTitle,
                    task.dataSourceKey,
                    progress
                )
            )
            report = android.os.SystemClock.elapsedRealtime()
        }
        return report
    }

    /**
     * createNewFile leaves an existing marker in place, so repeated completion keeps a single
     * file.
     */
    private fun createCompleteMarker(path: String) {
        val completeFile = File("$path/complete.daum")
        completeFile.createNewFile()
    }

    /**
     * Example: version 3 creates "3.daum" beside the extracted files; -1 means no version was
     * supplied.
     */
    private fun createVersionMarker(path: String, version: Long) {
        if(version == -1L) {
            return
        }
        val completeFile = File("$path/$version.daum")
        completeFile.createNewFile()
    }

}
