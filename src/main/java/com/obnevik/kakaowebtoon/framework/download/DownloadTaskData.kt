/*
 * Everything one episode download needs: ids, titles, media files, total size, file version, alive
 * flag and data source key.
 */
package com.obnevik.kakaowebtoon.framework.download

data class DownloadTaskData(
    val contentId: Long,
    val episodeId: Long,
    val contentTitle: String?,
    val episodeTitle : String?,
    val files: List<DownloadMediaFile>,
    val totalSize: Long,
    val fileVersion: Long?,
    val aliveContent: Boolean,
    val dataSourceKey: String
){
    /**
     * Prints only the file count, leaving out titles, fileVersion and aliveContent.
     */
    override fun toString(): String {
        return "DownloadTaskData(contentId=$contentId, episodeId=$episodeId, files=${files.size}, totalSize=$totalSize, dataSourceKey='$dataSourceKey')"
    }
}
