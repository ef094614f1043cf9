/*
 * Frees disk space for downloaded and cached webtoon files in one cleanup pass started by
 * cleanDisk. The pass runs four steps in order: reserved episode deletion, media cache trimming,
 * viewer cache trimming, and temp folder removal. Each step is skipped once the DiskCleanWorker
 * reports it has stopped, and the loops in the two cache steps check that flag before each
 * deletion. The reserved deletion step runs asynchronously on the io scheduler, so the later steps
 * can overlap with it. That step removes episode folders and their database rows together, then
 * prunes parent folders left empty.
 */
package com.obnevik.kakaowebtoon.framework.disk

import android.content.Context
import android.util.Log
import androidx.annotation.WorkerThread
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbUser
import com.jalvania.kakaowebtoon.localdb.entity.ReserveDeleteInfo
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.util.LazyValue
import app.util.StorageUtils
import java.io.File
import java.io.IOException

/**
 * 웹툰 디스크 관리 클래스
 */
class WebtoonDiskManager {

    companion object : LazyValue<WebtoonDiskManager>({ WebtoonDiskManager() })

    @Suppress("UNCHECKED_CAST")
    private fun cleanReserveDeleteDownloadedEpisodes() {
        // Pairs the reserved episode list with the login user list before passing both to
        // deleteReservedEpisodeFiles. Both run on the io scheduler, and a failure is only logged.
        LocalDbManager.getInstance().selectReserveDeleteDownloadedEpisodes().zipWith(LocalDbManager.getInstance().getLoginUser()) { downloadedReserveEpisodes, users ->
            deleteReservedEpisodeFiles(downloadedReserveEpisodes, users)
        }.subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().io())
            .subscribe({ }, { ex ->
                Log.e("WebtoonDiskManager", "cleanReserveDeleteDownloadedEpisodes >>> error! $ex")
            })
    }

    /**
     * 예약 삭제 된 화 미디어 파일들 삭제
     */
    private fun deleteReservedEpisodeFiles(infos: List<ReserveDeleteInfo>, userList: List<DbUser>) {
        val uid = userList.firstOrNull()?.uid ?: ""
        // Download folders are named by the absolute uid hash, so a hash of -5 gives the folder
        // "5". An empty result means nobody is logged in, and the sweep below is skipped.
        val hashCode = if (uid.isNotEmpty()) Math.abs(uid.hashCode()).toString() else ""
        // 로그인이 되어있을 경우 현재 계정과 일치하지 않은 계정의 예약 삭제된 화 파일 삭제 처리
        if (hashCode.isNotEmpty()) {
            File(DownloadPathHelper.downloadContentPath).let { downLoadFile ->
                if (downLoadFile.exists() && downLoadFile.isDirectory) {
                    // Every entry under the download root whose name differs from the current hash
                    // is removed, including other accounts' folders.
                    downLoadFile.listFiles()?.forEach { userFile ->
                        if (hashCode != userFile.name) {
                            StorageUtils.deleteAll(userFile.absolutePath)
                        }
                    }
                }
            }
        }

        infos.forEach { info ->
            val path = DownloadPathHelper.getEpisodeDownloadedPath(contentId = info.contentId, episodeId = info.episodeId, userId = info.userId)
            val file = File(path)
            // 파일이 존재 하지 않으면 DB 정보 삭제
            if (file.exists() && file.isDirectory) {
                // Database rows are removed before the files, so no row is left pointing at a
                // deleted folder.
                LocalDbManager.getInstance().deleteEpisodeMediaFilesByPathSync(file.absolutePath)
                StorageUtils.deleteAll(file.path)
                // Passes the episode folder plus its parent and grandparent so that folders left
                // empty can be pruned.
                cleanFileAll(file, file.parentFile, file.parentFile?.parentFile)
            } else {
                // The folder is already gone, so the reservation is dropped only when no media
                // rows remain for this episode in the current region. Otherwise only the rows for
                // this path are removed.
                val localDownloadedEpisodes = LocalDbManager.getInstance().selectEpisodeMediaFilesSync(info.episodeId, RegionSettings.getRegion())
                if (localDownloadedEpisodes.isNullOrEmpty()) {
                    LocalDbManager.getInstance().deleteReservedDownloadedEpisodeSync(info)
                } else {
                    LocalDbManager.getInstance().deleteEpisodeMediaFilesByPathSync(path)
                }
            }
        }
    }

    /**
     * 디스크 캐시를 정리 합니다
     * 예약삭제 대기중 > 화, 정상적으로 삭제된 화, 썸네일까지 삭재 한다.
     */
    private fun cleanFileAll(file: File, fileParent: File?, fileParentParent: File?) {
        try {
            // Kotlin's deleteRecursively counts an already missing file as success, so parent
            // pruning still runs after StorageUtils.deleteAll has removed the folder.
            if (file.deleteRecursively()) {
                when (fileParent?.listFiles()?.size ?: 0) {
                    // 부모 폴더에 파일이 없을 경우
                    0 -> {
                        if (fileParent?.delete() == true) {
                            deleteRemainingParentFolders(fileParentParent)
                        }
                    }
                    // 부모 폴더에 썸네일만 있을 경우
                    1 -> {
                        // A parent holding only content_thumbnail.webp counts as empty, so it is
                        // deleted together with the thumbnail.
                        if (fileParent?.listFiles()?.getOrNull(0)?.name == "content_thumbnail.webp") {
                            if (fileParent?.deleteRecursively() == true) {
                                deleteRemainingParentFolders(fileParentParent)
                            }
                        }
                    }
                }
            }
        } catch (ex: InterruptedException) {
            Log.e("WebtoonDiskManager", "cleanReserveDeleteDownloadedEpisodes >>> stop!")
        } catch (ex: IOException) {
            Log.e("WebtoonDiskManager", "cleanReserveDeleteDownloadedEpisodes >>> IOException! $ex")
        }
    }

    /**
     * 부모 디렉토리에 최상단에 있는 UserId 디렉토리에 화들만 모두 예약 삭제가 되고 없을 경우 UserID 디렉토리 정리합니다.
     * @param directory UserId 디렉토리
     */
    private fun deleteRemainingParentFolders(directory: File?) {
        // Uses delete rather than deleteRecursively and runs only when the directory lists no
        // entries.
        if (directory?.listFiles()?.isEmpty() == true) {
            directory.delete()
        }
    }

    /**
     * 임시 디렉토리 전체 삭제
     */
    private fun cleanTempDirectory(context: Context) {
        val tempDirectory = File("${StorageUtils.getCachePath(context)}/temp")
        if (tempDirectory.exists() && tempDirectory.isDirectory) {
            tempDirectory.deleteRecursively()
        }
    }

    /**
     * 오래전 사용 이력순으로 미디어 캐시 정리를 합니다
     */
    private fun cleanMediaCache(context: Context, worker: DiskCleanWorker) {
        val mediaCacheDirectory = File("${StorageUtils.getCachePath(context)}/media_cache")
        if (!mediaCacheDirectory.exists() || !mediaCacheDirectory.isDirectory) return
        // Returns when the listing is null, which happens when the directory cannot be read.
        val imageCacheList = mediaCacheDirectory.listFiles()?.toMutableList() ?: return

        if (imageCacheList.size > 1) {
            // Sorts oldest first by lastModified, so the loop below removes the least recently
            // modified entries.
            imageCacheList.sortWith(OldestFirstComparator)
        }

        try {
            var usedSize: Long = 0
            for (file in imageCacheList) {
                usedSize += file.length()
            }
            // The inclusive range removes size/2+1 entries. For example, with 10 entries it
            // deletes indices 0 to 5, which is 6 entries, and with 1 entry it deletes that entry.
            val cleanUpperRange = (imageCacheList.size / 2f).toInt()
            // Trimming only starts when the total reported length exceeds 524,288,000 bytes.
            if (usedSize > 500 * 1024 * 1024) {
                for (i in 0..cleanUpperRange) {
                    // Throwing here leaves the loop, and the catch below logs the stop.
                    if (worker.isStopped) throw InterruptedException()
                    imageCacheList[i].deleteRecursively()
                }
            }
        } catch (ex: InterruptedException) {
            Log.e("WebtoonDiskManager", "cleanViewCache >>> stop!")
        } catch (ex: IOException) {
            Log.e("WebtoonDiskManager", "cleanViewCache >>> IOException! $ex")
        }
    }

    /**
     * 뷰어 캐시 정리
     */
    private fun cleanViewerCache(context: Context, worker: DiskCleanWorker) {
        val viewerCacheDirectory = File("${StorageUtils.getCachePath(context)}/content")
        if (!viewerCacheDirectory.exists() || !viewerCacheDirectory.isDirectory) return

        val viewerCaches = mutableListOf<File>()

        // Viewer caches are collected one level below each content directory, across all contents.
        val contentDirectories = viewerCacheDirectory.listFiles()?.toMutableList() ?: return
        contentDirectories.forEach {
            it.listFiles()?.toMutableList()?.let {  episodeViewerCache ->
                viewerCaches.addAll(episodeViewerCache)
            }
        }

        if (viewerCaches.size > 1) {
            // Sorts newest first, so the first four indices are the most recently modified caches.
            viewerCaches.sortWith(NewestFirstComparator)
        }

        try {
            viewerCaches.forEachIndexed { index, file ->
                if (worker.isStopped) throw InterruptedException()
                // For example, with 6 caches only indices 4 and 5 are deleted.
                if (index >= 4) {   // 최근 4개를 제외하고 삭제 처리
                    file.deleteRecursively()
                }
            }
        } catch (ex: InterruptedException) {
            Log.e("WebtoonDiskManager", "cleanViewerCache >>> stop!")
        } catch (ex: IOException) {
            Log.e("WebtoonDiskManager", "cleanViewerCache >>> IOException! $ex")
        }

        // 각 회차의 웹툰 id 폴더의 하위 파일이 없을 경우 웹툰id 폴더 삭제
        contentDirectories.forEach {
            // Runs even after a stop, so content folders emptied before the stop are still
            // removed.
            if ((it.listFiles()?.size ?: 0) == 0) {
                it.delete()
            }
        }
    }

    /**
     * 디스크 캐시 삭제 callback의 시작
     */
    fun cleanWorkerStart(context: Context) {
    }

    /**
     * 디스크 캐시 기능에서 실제 디스크 캐시를 유지하거나 삭제 처리하는 함수
     */
    @WorkerThread
    internal fun cleanDisk(worker: DiskCleanWorker) {
        // Checking before each step lets a stopped worker skip the remaining steps. The reserved
        // deletion here only subscribes and returns without waiting.
        if (!worker.isStopped) cleanReserveDeleteDownloadedEpisodes()   // 예약 삭제
        if (!worker.isStopped) cleanMediaCache(worker.applicationContext, worker)   // 사용하지 않는 미디어 캐시 삭제
        if (!worker.isStopped) cleanViewerCache(worker.applicationContext, worker)  // 사용하지 않는 이전 뷰어 회차 캐시 삭제.
        if (!worker.isStopped) cleanTempDirectory(worker.applicationContext)  // 임시 디렉토리 전체 삭제
    }

    /**
     * 디스크 캐시 삭제 callback의 종료 처리
     */
    fun cleanWorkerStop(context: Context) {
    }

    private object OldestFirstComparator : Comparator<File> {
        /**
         * A missing file reports lastModified 0, so it sorts as oldest.
         */
        override fun compare(a: File, b: File): Int = compareValues(a.lastModified(), b.lastModified())
    }

    private object NewestFirstComparator : Comparator<File> {
        override fun compare(a: File, b: File): Int = compareValues(b.lastModified(), a.lastModified())
    }
}
