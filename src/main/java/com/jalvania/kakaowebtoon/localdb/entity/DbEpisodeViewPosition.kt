/*
 * Defines a Room row that keeps, per episode and region, a saved position value and whether that
 * episode counts as viewed.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters

/**
 * A new row starts at position 0 and not viewed unless those values are passed.
 */
@Entity
@TypeConverters(LocalDbTypeConverters::class)
data class DbEpisodeViewPosition(
    @ColumnInfo(name = "episodeId") val episodeId: Long,
    @ColumnInfo(name = "region") val region: String,
    @ColumnInfo(name = "position") val position: Int = 0,
    @ColumnInfo(name = "isViewedEpisode") val isViewedEpisode: Boolean = false,
)
