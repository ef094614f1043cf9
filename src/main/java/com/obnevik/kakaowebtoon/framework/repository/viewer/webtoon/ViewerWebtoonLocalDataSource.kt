/*
 * Reads a downloaded episode's alive data from disk and turns it into viewer items, on top of a
 * file cache that ignores expiry. getAliveData first checks that the download is complete and
 * parses data.json on the io scheduler. It then switches to the computation scheduler to build a
 * list of items. The list is a header, one item for each image file matching the prefix (with its
 * bgm URL), a trailing item with index -1, and a footer.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper
import com.obnevik.kakaowebtoon.framework.download.EpisodeDownloader
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.cache.SealedClassTypeAdapter
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleEmitter
import network.error.ApiException
import java.io.File
import java.io.FileReader
import java.io.IOException

internal class ViewerWebtoonLocalDataSource :
    FileCacheDataSource<ViewerWebtoonViewData, ViewerWebtoonApiExtra>() {
    init {
        // Set at construction, so every instance runs the inherited cache with expiry ignored.
        isIgnoreExpiry = true
    }

    /**
     * Registers the sealed-class adapter for the cached type so ViewerWebtoonViewData subclasses
     * survive a JSON round trip.
     */
    override fun createGson(): Gson? = GsonBuilder()
        .registerTypeAdapter(cacheDataType.type, SealedClassTypeAdapter<ViewerWebtoonViewData>())
        .create()

    /**
     * For example, repoKey "123" maps to "viewer/webtoon/123".
     */
    override fun getCacheKey(repoKey: String): String = "viewer/webtoon/$repoKey"

    fun getAliveData(targetId: Long, episodeId: Long): Single<List<ViewerWebtoonViewData>> {
        val aliveFilePath = DownloadPathHelper.getAliveDownloadedPath(targetId, episodeId)

        // The file read runs on io, and the list building in map runs on computation.
        return Single.create<AliveDataInfo> { readAliveData(targetId, episodeId, aliveFilePath, this, it) }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .map { buildViewData(aliveFilePath, episodeId, this@ViewerWebtoonLocalDataSource, it) }
    }

    companion object {
        private fun readAliveData(
            targetId: Long,
            episodeId: Long,
            aliveFilePath: String,
            dataSource: ViewerWebtoonLocalDataSource,
            se: SingleEmitter<AliveDataInfo>
        ) {
            // An unfinished download ends with an ApiException carrying the episode id, before any
            // file is opened.
            if (!EpisodeDownloader.instance.checkCompleteAlive(targetId, episodeId)) {
                se.onError(ApiException("Download not completed : $episodeId"))
                return
            }

            val aliveDataFile = "$aliveFilePath/data.json"
            val gson = dataSource.gson2

            // The reader is opened outside the try, so a missing data.json throws from here, and
            // Single.create passes that throw to the subscriber as an error.
            val reader = FileReader(File(aliveDataFile))
            try {
                se.onSuccess(gson.fromJson(reader, AliveDataInfo::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                se.onError(e)
            } finally {
                // Close failures are swallowed because the result or error has already been
                // emitted.
                try {
                    reader.close()
                } catch (e: IOException) {
                }
            }
        }

        private fun buildViewData(
            aliveFilePath: String,
            episodeId: Long,
            dataSource: ViewerWebtoonLocalDataSource,
            info: AliveDataInfo
        ): MutableList<ViewerWebtoonViewData> {
            return mutableListOf<ViewerWebtoonViewData>().also { list ->
                val prefix = info.prefix
                // Names are compared as strings, so "img_10" sorts before "img_2"; an unreadable
                // folder gives an empty list.
                val files = File(aliveFilePath).list()?.filter { it.startsWith(prefix) }?.sorted() ?: listOf()

                list += ViewerWebtoonViewData.AliveInfo(episodeId, info.title, info.webtoonId, info.webtoonTitle)

                var file: String? = null
                for (i in files.indices) {
                    // The bgm is matched by position in the sorted list, not by file name.
                    val bgm = dataSource.findBgmAt(info.bgm, i)
                    file = files[i]

                    list += ViewerWebtoonViewData.AliveData(
                        i,
                        "$aliveFilePath/$file",
                        bgm?.filename?.let { filename -> if (filename.isNotEmpty()) "file://$aliveFilePath/$filename" else null }
                    )
                }

                // This item repeats the last file's path; with no matching files, the path ends in
                // "/null".
                list += ViewerWebtoonViewData.AliveData(-1, "$aliveFilePath/$file")

                list += ViewerWebtoonViewData.FooterViewData(episodeId.toString())
            }
        }
    }

    @Keep
    private data class AliveDataInfo(
        val title: String,
        val size: Int,
        val prefix: String,
        val webtoonId: Long = 0L,
        val webtoonTitle: String? = null,
        val webtoonNickname: String? = null,
        val bgm: List<AliveDataBgmInfo>? = null
    )

    /**
     * start and end are item indices, and both ends are included.
     */
    private data class AliveDataBgmInfo(
        val filename: String,
        val start: Int,
        val end: Int
    )

    /**
     * Returns the first range that holds index, so for ranges 0..3 and 3..5, index 3 gets the
     * first one; a null list or no match returns null.
     */
    private fun findBgmAt(bgm: List<AliveDataBgmInfo>?, index: Int): AliveDataBgmInfo? {
        bgm ?: return null

        for (i in bgm) {
            if (i.start <= index && index <= i.end) return i
        }

        return null
    }
}
