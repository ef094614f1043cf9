/*
 * Keeps one row per episodeId for an episode's last state: title, use type, number, position, file
 * count and a content image URL.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters

/**
 * With no tableName, the table takes the class name; a row built from episodeId alone has zero
 * number, position and fileCount and null strings.
 */
@Entity
@TypeConverters(LocalDbTypeConverters::class)
data class DbEpisodeLast(
    @PrimaryKey
    @ColumnInfo(name = "episodeId")
    val episodeId: Long,

    @ColumnInfo(name = "episodeTitle")
    val episodeTitle: String? = null,

    @ColumnInfo(name = "useType")
    val useType: String? = null,

    @ColumnInfo(name = "episodeNumber")
    val episodeNumber: Int = 0,

    @ColumnInfo(name = "position")
    val position: Int = 0,

    @ColumnInfo(name = "fileCount")
    val fileCount: Int = 0,

    @ColumnInfo(name = "contentImageUrl")
    val contentImageUrl: String? = null,
)
