/*
 * Room entity for one stored episode row: identity, content link, file counts and sizes, dates,
 * access flags and viewer display options. Room reads and writes the columns through the
 * annotations on the class, and converts the Date fields with LocalDbTypeConverters. updateData
 * copies a narrower set of these fields into a DbEpisodeUpdate, building a new copy on every read.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters
import java.util.Date

/**
 * The primary key joins episodeId and region, so one episodeId can be stored once for each region,
 * and a second row with the same pair collides with the existing one. The index is a single
 * composite index ordered contentId, readDate, downloadDate. By SQLite's leftmost-prefix rule, a
 * query filtering on contentId, or on contentId and then sorting by readDate, can use it. A query
 * filtering only on readDate or downloadDate cannot. The Kotlin default values in the constructor
 * are not SQL column defaults. They only fill in fields left out when an object is built in code.
 */
@Entity(
    tableName = "episode_table",
    primaryKeys = ["episodeId", "region"],
    indices = [Index(value = ["contentId", "readDate", "downloadDate"])]
)
/**
 * SQLite has no date type, so readDate, downloadDate, expireDate, purchasedDateTime,
 * serialStartDateTime and updateDate are mapped to storable values through LocalDbTypeConverters.
 * Room makes columns with nullable Kotlin types nullable and the others NOT NULL. updateDate is
 * therefore required on every insert, while the other five date columns may hold null. The Boolean
 * fields such as isAlive, adult and readable are stored as integer columns.
 */
@TypeConverters(LocalDbTypeConverters::class)
data class DbEpisode(
    @ColumnInfo(name = "episodeId")
    val episodeId: Long,
    @ColumnInfo(name = "region")
    val region: String,
    @ColumnInfo(name = "contentId")
    val contentId: Long,
    @ColumnInfo(name = "episodeTitle")
    val episodeTitle: String? = null,
    @ColumnInfo(name = "contentImageUrl")
    val contentImageUrl: String? = null,
    @ColumnInfo(name = "aid")
    val aid: String? = null,
    @ColumnInfo(name = "zid")
    val zid: String? = null,
    @ColumnInfo(name = "fileCount")
    val fileCount: Int = 0,
    @ColumnInfo(name = "position")
    val position: Int = 0,
    @ColumnInfo(name = "episodeSize")
    val episodeSize: Long = 0,
    @ColumnInfo(name = "episodeNumber")
    val episodeNumber: Int = 0,
    @ColumnInfo(name = "isAlive")
    val isAlive: Boolean = false,
    @ColumnInfo(name = "language")
    val language: String? = null,
    @ColumnInfo(name = "readDate")
    val readDate: Date? = null,
    @ColumnInfo(name = "downloadDate")
    val downloadDate: Date? = null,
    @ColumnInfo(name = "expireDate")
    val expireDate: Date? = null,
    @ColumnInfo(name = "purchasedDateTime")
    val purchasedDateTime: Date? = null,
    @ColumnInfo(name = "serialStartDateTime")
    val serialStartDateTime: Date? = null,
    @ColumnInfo(name = "isViewedEpisode")
    val isViewedEpisode: Boolean = false,
    @ColumnInfo(name = "readable")
    val readable: Boolean = false,
    @ColumnInfo(name = "seasonEpisodeNo")
    val seasonEpisodeNo: Int = 0,
    @ColumnInfo(name = "seasonNo")
    val seasonNo: Int = 0,
    @ColumnInfo(name = "seoId")
    val seoId: String? = null,
    @ColumnInfo(name = "status")
    val status: String? = null,
    @ColumnInfo(name = "useType")
    val useType: String? = null,
    @ColumnInfo(name = "useTypeImageKey")
    val useTypeImageKey: String? = null,
    @ColumnInfo(name = "bgm")
    val bgm: String? = null,
    @ColumnInfo(name = "externalVideoKey")
    val externalVideoKey: String? = null,
    @ColumnInfo(name = "externalVideoFrom")
    val externalVideoFrom: String? = null,
    @ColumnInfo(name = "externalVideoLocation")
    val externalVideoLocation: String? = null,
    @ColumnInfo(name = "defaultView")
    val defaultView: String? = null,
    @ColumnInfo(name = "adult")
    val adult: Boolean = false,
    @ColumnInfo(name = "ageLimit")
    val ageLimit: Int = 0,
    @ColumnInfo(name = "hasMargin")
    val hasMargin: Boolean = false,
    @ColumnInfo(name = "scrollView")
    val scrollView: Boolean = false,
    @ColumnInfo(name = "turningPageDirection")
    val turningPageDirection: Boolean = false,
    @ColumnInfo(name = "turningPageView")
    val turningPageView: Boolean = false,
    @ColumnInfo(name = "historySync")
    val historySync: Boolean = false,
    @ColumnInfo(name = "loginHistory")
    val loginHistory: Boolean = false,
    @ColumnInfo(name = "updateDate")
    val updateDate: Date
) {
    // Built on each access; position, read/download dates, viewed flag, adult, history sync and
    // login history are not carried over.
    val updateData: DbEpisodeUpdate
        get() = DbEpisodeUpdate(
            episodeId = episodeId,
            region = region,
            contentId = contentId,
            episodeTitle = episodeTitle,
            contentImageUrl = contentImageUrl,
            aid = aid,
            zid = zid,
            fileCount = fileCount,
            episodeSize = episodeSize,
            episodeNumber = episodeNumber,
            isAlive = isAlive,
            language = language,
            expireDate = expireDate,
            purchasedDateTime = purchasedDateTime,
            serialStartDateTime = serialStartDateTime,
            readable = readable,
            seasonEpisodeNo = seasonEpisodeNo,
            seasonNo = seasonNo,
            seoId = seoId,
            status = status,
            useType = useType,
            useTypeImageKey = useTypeImageKey,
            bgm = bgm,
            externalVideoKey = externalVideoKey,
            externalVideoFrom = externalVideoFrom,
            externalVideoLocation = externalVideoLocation,
            defaultView = defaultView,
            ageLimit = ageLimit,
            hasMargin = hasMargin,
            scrollView = scrollView,
            turningPageDirection = turningPageDirection,
            turningPageView = turningPageView,
            updateDate = updateDate
        )
}
