/*
 * Describes a Room entity for read history that repeats, in order and under the same column names,
 * the first twelve columns of DbContent. Date and Map values are mapped by LocalDbTypeConverters.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters
import java.util.Date

/**
 * With no tableName given, Room names the table after the class. Unlike in DbContent, badgeMap
 * here allows null values inside the map, so a badge key can be kept without a value.
 */
@Entity
@TypeConverters(LocalDbTypeConverters::class)
data class DbContentReadHistory(
    @ColumnInfo(name = "contentId")
    val contentId: Long,
    @ColumnInfo(name = "region")
    val region: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "contentImageUrl")
    val contentImageUrl: String? = null,
    @ColumnInfo(name = "titleImageUrl")
    val titleImageUrl: String? = null,
    @ColumnInfo(name = "bgImageUrl")
    val bgImageUrl: String? = null,
    @ColumnInfo(name = "bgColor")
    val bgColor: Int = 0,
    @ColumnInfo(name = "badgeList")
    val badgeMap: Map<String, String?>? = null,
    @ColumnInfo(name = "language")
    val language: String? = null,
    @ColumnInfo(name = "lastEpisodeId")
    val lastEpisodeId: Long = 0,
    @ColumnInfo(name = "lastReadDate")
    val lastReadDate: Date? = null,
    @ColumnInfo(name = "adult")
    val adult: Boolean = false,
)
