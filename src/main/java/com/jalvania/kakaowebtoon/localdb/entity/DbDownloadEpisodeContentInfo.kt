package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters
import java.util.Date

/**
 * 다운로드한 회차와 해당 컨텐츠 정보.
 */
@TypeConverters(LocalDbTypeConverters::class)
data class DbDownloadEpisodeContentInfo(
    @ColumnInfo(name = "episodeId") val episodeId: Long,
    @ColumnInfo(name = "region") val region: String,
    @ColumnInfo(name = "contentId") val contentId: Long,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "contentImageUrl") val contentImageUrl: String? = null,
    @ColumnInfo(name = "titleImageUrl") val titleImageUrl: String? = null,
    @ColumnInfo(name = "bgImageUrl") val bgImageUrl: String? = null,
    @ColumnInfo(name = "bgColor") val bgColor: Int = 0,
    @ColumnInfo(name = "badgeMap") val badgeMap: Map<String, String>? = null,
    @ColumnInfo(name = "language") val language: String? = null,
    @ColumnInfo(name = "downloadDate") val downloadDate : Date? = null,
    @ColumnInfo(name = "adult") val adult: Boolean = false, // 19금
    @ColumnInfo(name = "fileCount") val fileCount: Int = 0
)
