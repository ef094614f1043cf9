package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters
import java.util.Date

// Annotation to indicate that this data class uses Room type converters
@TypeConverters(LocalDbTypeConverters::class)
data class DbDownloadEpisodeCompactInfoForViewer(
    // Episode unique identifier
    @ColumnInfo(name = "episodeId") val episodeId: Long,
    // Region of the content
    @ColumnInfo(name = "region") val region: String,
    // Content unique identifier
    @ColumnInfo(name = "contentId") val contentId: Long,
    // Display title for the episode
    @ColumnInfo(name = "episodeTitle") val episodeTitle: String? = null,
    // Date when the episode was downloaded
    @ColumnInfo(name = "downloadDate") val downloadDate: Date?,
    // Display title for the content
    @ColumnInfo(name = "title") val title: String,
    // URL to the title image
    @ColumnInfo(name = "titleImageUrl") val titleImageUrl: String? = null,
    // URL to the content image
    @ColumnInfo(name = "contentImageUrl") val contentImageUrl: String? = null,
    // URL to the episode-specific image
    @ColumnInfo(name = "contentEpisodeImageUrl") val contentEpisodeImageUrl: String? = null,
    // Episode number
    @ColumnInfo(name = "episodeNumber") val episodeNumber: Int = 0,
    // Indicates whether the episode is still alive
    @ColumnInfo(name = "isAlive") val isAlive: Boolean = false,
    // Language code of the episode.
    @ColumnInfo(name = "language") val language: String? = null,
    // Background color of the content
    @ColumnInfo(name = "bgColor") val bgColor: Int = 0,
    // Badge information as key-value pairs
    @ColumnInfo(name = "badgeMap") val badgeMap: Map<String, String>? = null,
    // Background music for the episode
    @ColumnInfo(name = "bgm") val bgm: String? = null,
    // Default view of the viewer
    @ColumnInfo(name = "defaultView") val defaultView: String? = null,
    /**
     * Whether the content is viewed in scroll mode.
     */
    @ColumnInfo(name = "scrollView") val scrollView: Boolean = false,
    /**
     * Whether the content is viewed in page-turn mode.
     */
    @ColumnInfo(name = "turningPageView") val turningPageView: Boolean = false,
    /**
     * Direction of the page-turning.
     */
    @ColumnInfo(name = "turningPageDirection") val turningPageDirection: Boolean = false,
    /**
     * Whether the content has a margin.
     */
    @ColumnInfo(name = "hasMargin") val hasMargin: Boolean = false,
    /**
     * Id for the SEO.
     */
    @ColumnInfo(name = "seoId") val seoId: String?= null,
    // Background image URL used for the viewer background
    @ColumnInfo(name = "bgImageUrl") val bgImageUrl: String? = null,
    // Date when the content expires
    @ColumnInfo(name = "expireDate") val expireDate: Date? = null,
    // Date when the content was purchased
    @ColumnInfo(name = "purchasedDateTime") val purchasedDateTime: Date? = null,
    // Date when the serialization of the content started
    @ColumnInfo(name = "serialStartDateTime") val serialStartDateTime: Date? = null,
    // Indicates whether the episode is readable
    @ColumnInfo(name = "readable") val readable: Boolean = false,
    // Indicates whether the episode has been read
    @ColumnInfo(name = "read") val read: Boolean = false,
    // Status of the episode
    @ColumnInfo(name = "status") val status: String? = null,
    // Type of usage for the content
    @ColumnInfo(name = "useType") val useType: String? = null,
    // Image key for the use type
    @ColumnInfo(name = "useTypeImageKey") val useTypeImageKey: String? = null,
    // Flag to indicate whether the content is adult-rated
    @ColumnInfo(name = "adult") val adult: Boolean = false,
    // downloadFilePath of the episode
    @ColumnInfo(name = "downloadPath") val downloadPath: String? = null,
    // Age limit of the content
    @ColumnInfo(name = "ageLimit") val ageLimit: Int = 0,
    // External video platform from which the video originates
    @ColumnInfo(name = "externalVideoFrom") val externalVideoFrom: String?,
    // Key of the external video
    @ColumnInfo(name = "externalVideoKey") val externalVideoKey: String?,
    // Location of the external video
    @ColumnInfo(name = "externalVideoLocation") val externalVideoLocation: String?,
    @ColumnInfo(name = "aid") val aid: String? = null,
    @ColumnInfo(name = "zid") val zid: String? = null,
    @ColumnInfo(name = "fileCount") val fileCount: Int = 0,
) {
}
