/*
 * Room entity holding an episode's number and a saved position, identified by episode id and
 * region; episodeNumber and position default to 0 when not given.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters

@Entity
@TypeConverters(LocalDbTypeConverters::class)
data class DbEpisodeNumberAndViewPosition(
    @ColumnInfo(name = "episodeId") val episodeId: Long,
    @ColumnInfo(name = "region") val region: String,
    @ColumnInfo(name = "episodeNumber") val episodeNumber: Int = 0,
    @ColumnInfo(name = "position") val position: Int = 0
)
