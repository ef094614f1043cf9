/*
 * Room entity keeping an episode's reading state, identified by episode id and region: an alive
 * flag, a file count, a read date, a position and a viewed flag.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters
import java.util.Date

/**
 * Room cannot store java.util.Date directly, so readDate relies on the LocalDbTypeConverters
 * registered here. It defaults to null, so a row built without a date stores no read date, while
 * the flags default to false and the counts to 0.
 */
@Entity
@TypeConverters(LocalDbTypeConverters::class)
data class DbEpisodeReadHistory(
    @ColumnInfo(name = "episodeId") val episodeId: Long,
    @ColumnInfo(name = "region") val region: String,
    @ColumnInfo(name = "isAlive") val isAlive: Boolean = false,
    @ColumnInfo(name = "fileCount") val fileCount: Int = 0,
    @ColumnInfo(name = "readDate") val readDate: Date? = null,
    @ColumnInfo(name = "position") val position: Int = 0,
    @ColumnInfo(name = "isViewedEpisode") val isViewedEpisode: Boolean = false
)
