/*
 * Describes one stored image of a downloaded episode as a Room table row, with its content and
 * episode ids, image size and folder kept alongside. Rows are keyed by region plus file path, and
 * a secondary index serves lookups by region and episode.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Two rows may share a filePath when their regions differ, and the region and episodeId index is
 * not unique, so one episode can own many rows.
 */
@Entity(
    tableName = "downloaded_episode_media_table",
    primaryKeys = ["region", "filePath"],
    indices = [
        Index(
            value = ["region", "episodeId"]
        )
    ]
)
data class DownloadedEpisodeMedia(
    @ColumnInfo(name = "contentId") val contentId: Long,
    @ColumnInfo(name = "episodeId") val episodeId: Long,
    @ColumnInfo(name = "region") val region: String,
    @ColumnInfo(name = "imageHeight") val imageHeight: Int,
    @ColumnInfo(name = "imageWidth") val imageWidth: Int,
    @ColumnInfo(name = "filePath") val filePath: String,
    @ColumnInfo(name = "folderPath") val folderPath: String
){

    /**
     * Builds a new instance from this one's field values, so it is equal under data class equality
     * but is a separate object.
     */
    val updateData: DownloadedEpisodeMedia
        get() = DownloadedEpisodeMedia(
            contentId = contentId,
            episodeId = episodeId,
            region = region,
            imageHeight = imageHeight,
            imageWidth = imageWidth,
            filePath = filePath,
            folderPath = folderPath
        )

    /**
     * Labels the output DbMediaFile instead of the class name.
     */
    override fun toString(): String {
        return "DbMediaFile(" +
                "contentId=$contentId, " +
                "episodeId=$episodeId, " +
                "region=$region, " +
                "imageHeight=$imageHeight, " +
                "imageWidth=$imageWidth, " +
                "filePath=$filePath, " +
                "folderPath=$folderPath" +
                ")"
    }

}
