/*
 * Defines a Room table row that holds one episode's metadata for a region and content, together
 * with an updateDate timestamp. Each field maps to a column named exactly like the property.
 * Renaming a Kotlin property therefore keeps the stored column name only while its ColumnInfo name
 * stays as it is. Only episodeId, region, contentId and updateDate must be supplied. Every other
 * field falls back to null, zero or false when omitted.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters
import java.util.Date

/**
 * Room names the table after the class, since no tableName is given. The Date fields (expireDate,
 * purchasedDateTime, serialStartDateTime, updateDate) are read and written through the converters
 * listed in TypeConverters, because Room cannot store Date directly. updateDate has no default, so
 * every construction must set it.
 */
@Entity
@TypeConverters(LocalDbTypeConverters::class)
data class DbEpisodeUpdate(
    @ColumnInfo(name = "episodeId") val episodeId: Long,
    @ColumnInfo(name = "region") val region: String,
    @ColumnInfo(name = "contentId") val contentId: Long,
    @ColumnInfo(name = "episodeTitle") val episodeTitle: String? = null,
    @ColumnInfo(name = "contentImageUrl") val contentImageUrl: String? = null,
    @ColumnInfo(name = "aid") val aid: String? = null,
    @ColumnInfo(name = "zid") val zid: String? = null,
    @ColumnInfo(name = "fileCount") val fileCount: Int = 0,
    @ColumnInfo(name = "episodeSize") val episodeSize: Long = 0L,
    @ColumnInfo(name = "episodeNumber") val episodeNumber: Int = 0,
    @ColumnInfo(name = "isAlive") val isAlive: Boolean = false,
    @ColumnInfo(name = "language") val language: String? = null,
    @ColumnInfo(name = "expireDate") val expireDate: Date? = null,
    @ColumnInfo(name = "purchasedDateTime") val purchasedDateTime: Date? = null,
    @ColumnInfo(name = "serialStartDateTime") val serialStartDateTime: Date? = null,
    @ColumnInfo(name = "readable") val readable: Boolean = false,
    @ColumnInfo(name = "seasonEpisodeNo") val seasonEpisodeNo: Int = 0,
    @ColumnInfo(name = "seasonNo") val seasonNo: Int = 0,
    @ColumnInfo(name = "seoId") val seoId: String? = null,
    @ColumnInfo(name = "status") val status: String? = null,
    @ColumnInfo(name = "useType") val useType: String? = null,
    @ColumnInfo(name = "useTypeImageKey") val useTypeImageKey: String? = null,
    @ColumnInfo(name = "bgm") val bgm: String? = null,
    @ColumnInfo(name = "externalVideoKey") val externalVideoKey: String? = null,
    @ColumnInfo(name = "externalVideoFrom") val externalVideoFrom: String? = null,
    @ColumnInfo(name = "externalVideoLocation") val externalVideoLocation: String? = null,
    @ColumnInfo(name = "defaultView") val defaultView: String? = null,
    @ColumnInfo(name = "ageLimit") val ageLimit: Int = 0,
    @ColumnInfo(name = "hasMargin") val hasMargin: Boolean = false,
    @ColumnInfo(name = "scrollView") val scrollView: Boolean = false,
    @ColumnInfo(name = "turningPageDirection") val turningPageDirection: Boolean = false,
    @ColumnInfo(name = "turningPageView") val turningPageView: Boolean = false,
    @ColumnInfo(name = "updateDate") val updateDate: Date,
)
