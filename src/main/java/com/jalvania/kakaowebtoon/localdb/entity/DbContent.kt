/*
 * Defines the Room row for one content item in one region, holding display metadata, reading
 * progress (last episode and read time) and timestamps. Date and Map columns are stored through
 * LocalDbTypeConverters.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters
import java.util.Date

/**
 * The composite key allows one row per contentId and region, so contentId 42 can have separate
 * rows for two regions. The lastReadDate index lets queries filter or sort by read time without
 * scanning the table.
 */
@Entity(tableName = "content_table", primaryKeys = ["contentId", "region"], indices = [Index(value = ["lastReadDate"])])
@TypeConverters(LocalDbTypeConverters::class)
data class DbContent(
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
    val badgeMap: Map<String, String>? = null,
    @ColumnInfo(name = "language")
    val language: String? = null,
    @ColumnInfo(name = "lastEpisodeId")
    val lastEpisodeId: Long = 0,
    @ColumnInfo(name = "lastReadDate")
    val lastReadDate: Date? = null,
    @ColumnInfo(name = "adult")
    val adult: Boolean = false,
    @ColumnInfo(name = "ageLimit")
    val ageLimit: Int = 0,
    @ColumnInfo(name = "seoId")
    val seoId: String? = null,
    @ColumnInfo(name = "updateDate")
    val updateDate: Date,
    @ColumnInfo(name = "adultCheckDateTime")
    val adultCheckDateTime: Long = 0,
) {
    /**
     * Built fresh from the current fields on every access, it copies only the descriptive columns.
     * It leaves out lastEpisodeId, lastReadDate, ageLimit, seoId, updateDate and
     * adultCheckDateTime.
     */
    val updateData: DbContentUpdate
        get() = DbContentUpdate(contentId, region, title, contentImageUrl, titleImageUrl, bgImageUrl, bgColor, badgeMap, language, adult)
}
