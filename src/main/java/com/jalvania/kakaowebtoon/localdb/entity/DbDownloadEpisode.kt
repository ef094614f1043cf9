/*
 * Defines the Room table row that stores one downloaded episode: its identity, display metadata,
 * reader layout flags, dates, download state fields and the owning user. Rows are keyed by episode
 * and region together. Lookups by content within a region can use the composite index. Date and
 * map columns are stored through the registered type converters. getUpdateData rebuilds a full
 * instance holding the same values.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters
import java.util.Date

/**
 * The primary key pairs episodeId with region, so the same episode id in two regions makes two
 * rows. userId is not part of the key, so one episode and region pair holds a single row whichever
 * user it belongs to. The index starts with contentId and then region, so queries filtering on
 * contentId, or on contentId and region, can use it. The trailing episodeId lets the same index
 * narrow the lookup to one episode.
 */
@Entity(
    tableName = "downloaded_episode_table",
    primaryKeys = ["episodeId", "region"],
    indices = [Index(value = ["contentId", "region", "episodeId"])]
)
/**
 * Room has no built-in column type for Date or Map. The downloadDate, expireDate,
 * purchasedDateTime, serialStartDateTime, updateDate and badgeMap fields therefore depend on these
 * converters to be stored and read back.
 */
@TypeConverters(LocalDbTypeConverters::class)
data class DbDownloadEpisode(
    @ColumnInfo(name = "episodeId") val episodeId: Long,
    @ColumnInfo(name = "region") val region: String,
    @ColumnInfo(name = "contentId") val contentId: Long,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "episodeTitle") val episodeTitle: String? = null,
    @ColumnInfo(name = "contentImageUrl") val contentImageUrl: String? = null,
    @ColumnInfo(name = "contentEpisodeImageUrl") val contentEpisodeImageUrl: String? = null,
    @ColumnInfo(name = "downloadPath") val downloadPath: String? = null,
    @ColumnInfo(name = "titleImageUrl") val titleImageUrl: String? = null,
    @ColumnInfo(name = "bgImageUrl") val bgImageUrl: String? = null,
    @ColumnInfo(name = "defaultView") val defaultView: String? = null,
    @ColumnInfo(name = "scrollView") val scrollView: Boolean = false,
    @ColumnInfo(name = "turningPageView") val turningPageView: Boolean = false,
    @ColumnInfo(name = "turningPageDirection") val turningPageDirection: Boolean = false,
    @ColumnInfo(name = "hasMargin") val hasMargin: Boolean = false,
    @ColumnInfo(name = "bgColor") val bgColor: Int = 0,
    @ColumnInfo(name = "badgeMap") val badgeMap: Map<String, String>? = null,
    @ColumnInfo(name = "episodeNumber") val episodeNumber: Int = 0,
    @ColumnInfo(name = "isAlive") val isAlive: Boolean = false,

    @ColumnInfo(name = "language") val language: String? = null,
    @ColumnInfo(name = "bgm") val bgm: String? = null,
    @ColumnInfo(name = "downloadDate") val downloadDate: Date? = null,
    @ColumnInfo(name = "expireDate") val expireDate: Date? = null,
    @ColumnInfo(name = "purchasedDateTime") val purchasedDateTime: Date? = null,
    @ColumnInfo(name = "serialStartDateTime") val serialStartDateTime: Date? = null,

    @ColumnInfo(name = "readable") val readable: Boolean = false,
    @ColumnInfo(name = "read") val read: Boolean = false,
    @ColumnInfo(name = "seoId") val seoId: String? = null,
    @ColumnInfo(name = "status") val status: String? = null,
    @ColumnInfo(name = "useType") val useType: String? = null,
    @ColumnInfo(name = "useTypeImageKey") val useTypeImageKey: String? = null,
    @ColumnInfo(name = "adult") val adult: Boolean = false,
    @ColumnInfo(name = "ageLimit") val ageLimit: Int = 0,
    @ColumnInfo(name = "externalVideoFrom") val externalVideoFrom: String? = null,
    @ColumnInfo(name = "externalVideoKey") val externalVideoKey: String? = null,
    @ColumnInfo(name = "externalVideoLocation") val externalVideoLocation: String? = null,
    @ColumnInfo(name = "downloadStatus") val downloadStatus: Int? = null,
    @ColumnInfo(name = "updateDate") val updateDate: Date,
    @ColumnInfo(name = "fileCount") val fileCount: Int = 0,
    @ColumnInfo(name = "aid") val aid: String? = null,
    @ColumnInfo(name = "zid") val zid: String? = null,
    @ColumnInfo(name = "reserveDelete") val reserveDelete: Boolean = false,

    @ColumnInfo(name = "userId") val userId: String,
) {
    // Returns a new instance carrying every field of this one.
    fun getUpdateData(): DbDownloadEpisode {
        // Every argument is passed by name, so none of the constructor defaults apply here. The
        // result is equal to this instance under data class equality, just as copy() with no
        // arguments would be. A column added to the constructor with a default must also be listed
        // here, or the new instance gets the default instead of this row's value. updateDate and
        // userId have no default, so leaving either out of this call fails to compile.
        return DbDownloadEpisode(
            episodeId = this.episodeId,
            region = this.region,
            contentId = this.contentId,
            title = this.title,
            episodeTitle = this.episodeTitle,
            contentImageUrl = this.contentImageUrl,
            contentEpisodeImageUrl = this.contentEpisodeImageUrl,
            downloadPath = downloadPath,
            titleImageUrl = this.titleImageUrl,
            bgImageUrl = this.bgImageUrl,
            defaultView = this.defaultView,
            scrollView = this.scrollView,
            turningPageView = this.turningPageView,
            turningPageDirection = this.turningPageDirection,
            hasMargin = this.hasMargin,
            bgColor = this.bgColor,
            badgeMap = this.badgeMap,
            episodeNumber = this.episodeNumber,
            isAlive = this.isAlive,
            language = this.language,
            bgm = this.bgm,
            downloadDate = this.downloadDate,
            expireDate = this.expireDate,
            purchasedDateTime = this.purchasedDateTime,
            serialStartDateTime = this.serialStartDateTime,
            readable = this.readable,
            read = this.read,
            seoId = this.seoId,
            status = this.status,
            useType = this.useType,
            useTypeImageKey = this.useTypeImageKey,
            adult = this.adult,
            ageLimit = this.ageLimit,
            externalVideoFrom = this.externalVideoFrom,
            externalVideoKey = this.externalVideoKey,
            externalVideoLocation = this.externalVideoLocation,
            downloadStatus = this.downloadStatus,
            updateDate = this.updateDate,
            fileCount = this.fileCount,
            aid = this.aid,
            zid = this.zid,
            reserveDelete = this.reserveDelete,
            userId = this.userId
        )
    }
}
