/*
 * Immutable value holding a download's status, ids, progress and message; needStorageSize is its
 * only nullable field.
 */
package app.event2

import com.obnevik.kakaowebtoon.framework.download.DownloadStatus

data class AliveDownloadEvent(
    val aliveDownloadStatus: DownloadStatus,
    val aliveId: Long,
    val contentId: Long,
    val progress: Int,
    val message: String,
    val needStorageSize: String?,
    val dataSourceKey: String
)
