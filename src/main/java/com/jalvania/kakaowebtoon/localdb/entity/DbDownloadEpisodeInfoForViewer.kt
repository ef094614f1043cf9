package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters
import java.util.Date

/**
 * local db model for a downloaded episode shown in the viewer
 * @property episodeId episode id
 * @property region region of the webtoon
 * @property contentId content id
 * @property episodeTitle episode title
 * @property contentEpisodeImageUrl content episode image url
 * @property episodeNumber episode number
 * @property isAlive alive
 * @property language language of the webtoon
 * @property downloadDate download date
 * @property purchasedDateTime purchasedDateTime of the webtoon
 * @property serialStartDateTime  serial Start Date Time
 * @property expireDate expireDate
 * @property readable read able
 * @property status status
 * @property useType useType
 * @property useTypeImageKey useTypeImageKey
 * @property adult adult
 * @property ageLimit ageLimit
 * @property fileCount fileCount
 */
@TypeConverters(LocalDbTypeConverters::class)
data class DbDownloadEpisodeInfoForViewer(
    @ColumnInfo(name = "episodeId") val episodeId: Long,
    @ColumnInfo(name = "region") val region: String,
    @ColumnInfo(name = "contentId") val contentId: Long,
    @ColumnInfo(name = "episodeTitle") val episodeTitle: String? = null,
    @ColumnInfo(name = "contentEpisodeImageUrl") val contentEpisodeImageUrl: String? = null,
    @ColumnInfo(name = "episodeNumber") val episodeNumber: Int = 0,
    @ColumnInfo(name = "isAlive") val isAlive: Boolean = false,
    @ColumnInfo(name = "language") val language: String? = null,
    @ColumnInfo(name = "downloadDate") val downloadDate: Date? = null,
    @ColumnInfo(name = "expireDate") val expireDate: Date? = null,
    @ColumnInfo(name = "purchasedDateTime") val purchasedDateTime: Date? = null,
    @ColumnInfo(name = "serialStartDateTime") val serialStartDateTime: Date? = null,
    @ColumnInfo(name = "readable") val readable: Boolean = false,
    @ColumnInfo(name = "status") val status: String? = null,
    @ColumnInfo(name = "useType") val useType: String? = null,
    @ColumnInfo(name = "useTypeImageKey") val useTypeImageKey: String? = null,
    @ColumnInfo(name = "adult") val adult: Boolean = false,
    @ColumnInfo(name = "ageLimit") val ageLimit: Int = 0,
    @ColumnInfo(name = "fileCount") val fileCount: Int = 0,
)
