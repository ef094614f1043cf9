/*
 * Describes one episode's download state as a query result: content and episode ids, episode
 * number, region, a pending-deletion flag and an integer status code.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters

@TypeConverters(LocalDbTypeConverters::class)
data class DbEpisodeDownloadStatusInfo(
    @ColumnInfo(name = "contentId")
    val contentId: Long,

    @ColumnInfo(name = "episodeId")
    val episodeId: Long,

    @ColumnInfo(name = "episodeNumber")
    val episodeNumber: Int = 0,

    @ColumnInfo(name = "region")
    val region: String,

    @ColumnInfo(name = "reserveDelete")
    val reserveDelete: Boolean,

    @ColumnInfo(name = "downloadStatus")
    val downloadStatus: Int,
)
