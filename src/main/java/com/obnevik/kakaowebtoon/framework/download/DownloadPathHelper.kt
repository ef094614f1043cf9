/*
 * Builds the folder paths and file names used for downloaded content and episodes, and deletes
 * those folders. Most paths come from buildDownloadPath, which joins a base directory (app files
 * or cache, optionally "/temp"), "alive" or "content", an optional hashed dataSourceKey level, the
 * content id, and the episode id unless it is -1. The delete methods first reserve the matching
 * database rows for deletion through LocalDbManager, then remove the regular and alive folders.
 * checkEpisodeDownloadFiles treats an episode as stored when its folder's file count matches the
 * count kept in the database.
 */
package com.obnevik.kakaowebtoon.framework.download

import android.net.Uri
import androidx.annotation.WorkerThread
import app.log.Logger
import app.util.StorageUtils
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbUser
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import network.error.ApiException
import io.reactivex.Single
import java.io.File

object DownloadPathHelper {

    /**
     * Removes the alive folder of one episode, or of the whole content when episodeId is -1, and
     * returns what StorageUtils.deleteAll reports.
     */
    @WorkerThread
    private fun deleteAliveEpisodeFiles(contentId: Long, episodeId: Long): Boolean {
        return StorageUtils.deleteAll(getAliveEpisodeDownloadPath(contentId, episodeId))

    }

    /**
     * Passing -1 stops the path at the content folder, so every episode under this dataSourceKey
     * is removed together.
     */
    @WorkerThread
    private fun deleteDownloadedContent(contentId: Long, dataSourceKey: String?) : Boolean {
        val contentfolder = getEpisodeDownloadedPath(contentId, -1, dataSourceKey)
        return StorageUtils.deleteAll(contentfolder)
    }

    @WorkerThread
    private fun deleteEpisodeDownloadedFiles(contentId: Long, episodeId: Long, dataSourceKey: String?) : Boolean{
        return StorageUtils.deleteAll(getEpisodeDownloadedPath(contentId, episodeId, dataSourceKey))
    }

    /**
     * Unlike buildDownloadPath, this layout uses the first user's hashed uid as the middle level
     * and has no trailing slash; an empty list throws ApiException("NO USER"), which fails the
     * Single returned by getEpisodeFilePath.
     */
    private fun buildUserEpisodePath(
        contentId: Long,
        episodeId: Long,
        list: List<DbUser>
    ): String {
        val user = list.firstOrNull() ?: throw ApiException("NO USER")
        val encryptUid = Math.abs(user.uid.hashCode())
        return "${StorageUtils.getFilePath()}/content/$encryptUid/$contentId/$episodeId"
    }

    /**
     * Every result ends with "/". Example: basePath "/files", key null, contentId 5, episodeId 7
     * gives "/files/content/5/7/"; with episodeId -1 it gives "/files/content/5/".
     */
    private fun buildDownloadPath(
        contentId: Long,
        episodeId: Long,
        basePath: String,
        dataSourceKey: String?,
        isAlive: Boolean
    ): String {
        val folder = if (isAlive) "alive" else "content"
        val sb = StringBuilder()
        sb.append(basePath).append("/").append(folder).append("/")
        // A null or empty key adds no level, so such paths match the layout that the alive and
        // cache helpers build.
        if (!dataSourceKey.isNullOrEmpty()) {
            sb.append(Math.abs(dataSourceKey.hashCode())).append("/")
        }
        sb.append(contentId).append("/")
        // -1 means the whole content folder, without an episode level
        if (episodeId != -1L) {
            sb.append(episodeId).append("/")
        }
        return sb.toString()
    }

    /**
     * Builds the same path as getAliveEpisodeDownloadPath; alive paths never carry a dataSourceKey
     * level.
     */
    fun getAliveDownloadedPath(contentId: Long, episodeId: Long = -1): String {
        return buildDownloadPath(contentId, episodeId, StorageUtils.getFilePath(), null, true)
    }

    fun getAliveEpisodeDownloadPath(contentId: Long, episodeId: Long = -1) : String {
        return buildDownloadPath(contentId, episodeId, StorageUtils.getFilePath(), null, true)
    }

    // true when the episode's files are all stored: as many as the file count kept in the database
    fun checkEpisodeDownloadFiles(contentId: Long, episodeId: Long, dataSourceKey: String?): Boolean {
        // The expected count is looked up per region, so it is matched against the current
        // RegionSettings.region.
        val count = LocalDbManager.getInstance().selectEpisodeFileCount(episodeId, RegionSettings.region)
        var result = false
        // With a stored count of 0 the result stays false without touching the disk.
        if(count >= 1){
            File(
                getEpisodeDownloadedPath(contentId, episodeId, dataSourceKey)).run {
                val path = this.path
                Logger.e("checkEpisodeDownloadFiles $path // ${listFiles()?.size}")
                if (exists()) {
                    // episode_thumbnail.webp is left out of the comparison. Example: count 20 and
                    // a folder holding 20 images plus that thumbnail gives 20 after filtering, so
                    // true. If listFiles returns null, null never equals the count and the result
                    // is false.
                    result = listFiles()?.filter {
                        it.name != "episode_thumbnail.webp"
                    }?.size == count.toInt()
                }
            }
        }
        Logger.e("checkEpisodeDownloadFiles $contentId/$episodeId // $count")
        return result
    }

    /**
     * Database rows are reserved first, then files are removed; the Boolean results of both
     * deletes are discarded.
     */
    fun deleteContentSync(contentId: Long, dataSourceKey: String?){
        //db임시삭제
        LocalDbManager.getInstance().reserveDeleteDownloadedEpisodesByContentSync(contentId, RegionSettings.region)
        //파일삭제
        deleteDownloadedContent(contentId, dataSourceKey)
        // The alive folder is removed at content level (-1) and without any dataSourceKey level.
        deleteAliveEpisodeFiles(contentId, -1)
    }

    fun deleteEpisodeSync(contentId: Long, episodeId: Long, dataSourceKey: String?) {
        //db임시삭제
        LocalDbManager.getInstance().reserveDeleteDownloadedEpisodeSync(episodeId, RegionSettings.region)
        //파일삭제
        deleteEpisodeDownloadedFiles(contentId, episodeId, dataSourceKey)
        deleteAliveEpisodeFiles(contentId, episodeId)
    }

    /**
     * Root of the regular content tree; unlike buildDownloadPath results it has no trailing slash.
     */
    val downloadContentPath : String
        get() = "${StorageUtils.getFilePath()}/content"

    fun getContentDownloadTempPath(contentId: Long) : String {
        return buildDownloadPath(contentId, -1, StorageUtils.getCachePath() + "/temp", null, false)
    }

    fun getEpisodeDownloadCachePath(contentId: Long, episodeId: Long) : String {
        return buildDownloadPath(contentId, episodeId, StorageUtils.getCachePath(), null, false)
    }

    fun getEpisodeDownloadTempPath(contentId: Long, episodeId: Long) : String {
        return buildDownloadPath(contentId, episodeId, StorageUtils.getCachePath() + "/temp", null, false)
    }

    /**
     * The userId argument fills the dataSourceKey slot, so a non-empty value adds its hashed
     * folder level.
     */
    fun getEpisodeDownloadedPath(contentId: Long, episodeId: Long = -1, userId: String?) : String {
        return buildDownloadPath(contentId, episodeId, StorageUtils.getFilePath(), userId, false)
    }

    /**
     * The alive branch builds its path directly, with no trailing slash; the other branch waits on
     * the logged-in user query.
     */
    fun getEpisodeFilePath(contentId: Long, episodeId: Long = -1, isAlive: Boolean = false): Single<String> {
        return if(isAlive){
            Single.just("${StorageUtils.getFilePath()}/alive/$contentId/$episodeId")
        }else{
            LocalDbManager.getInstance().getLoginUser().map {
                buildUserEpisodePath(contentId, episodeId, it)
            }
        }
    }

    /**
     * Thumbnail prefixes are checked on the raw string before any URI parsing. Otherwise the part
     * of the last segment from its final underscore is kept: "page_003.webp" with contentId 10 and
     * episodeId 20 gives "episode_image_10E20_003.webp".
     */
    fun createEpisodeFileName(contentId: Long, episodeId: Long, url: String): String {
        if(url.startsWith("epi_thumb_"))  return "episode_thumbnail.webp"
        if(url.startsWith("con_thumb_"))  return "content_thumbnail.webp"

        // When the URI has no last segment, the whole url string is used instead.
        val path = Uri.parse(url).lastPathSegment ?: url
        val pos = path.indexOfLast { it == '_' }
        val name = if(pos != -1) path.substring(pos) else path

        return "episode_image_${contentId}E$episodeId$name"
    }

    /**
     * IMAGE and ALIVE fall through to the same URL-based naming as the String overload; only the
     * alive episode thumbnail is named as a gif.
     */
    fun createEpisodeFileName(contentId: Long, episodeId: Long, data: DownloadMediaFile, isAlive: Boolean): String {
        when(data.type){
            DownloadMediaType.CONTENT_THUMBNAIL -> return "content_thumbnail.webp"
            DownloadMediaType.EPISODE_THUMBNAIL -> {
                return if(isAlive) "alive_thumbnail.gif" else "episode_thumbnail.webp"
            }
            DownloadMediaType.TITLE_IMAGE -> { return "title_image.webp" }
            else -> {}
        }

        val path = Uri.parse(data.url).lastPathSegment ?: data.url
        val pos = path.indexOfLast { it == '_' }
        val name = if(pos != -1) path.substring(pos) else path

        return "episode_image_${contentId}E$episodeId$name"
    }

}
