package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters

/**
 * 컨텐츠 업데이트 정보를 저장하는 테이블.
 */
@Entity
@TypeConverters(LocalDbTypeConverters::class)
data class DbContentUpdate(
    @ColumnInfo(name = "contentId") val contentId: Long,
    @ColumnInfo(name = "region") val region: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "contentImageUrl") val contentImageUrl: String? = null,
    @ColumnInfo(name = "titleImageUrl") val titleImageUrl: String? = null,
    @ColumnInfo(name = "bgImageUrl") val bgImageUrl: String? = null,
    @ColumnInfo(name = "bgColor") val bgColor: Int = 0,
    @ColumnInfo(name = "badgeList") val badgeMap: Map<String, String>? = null,
    @ColumnInfo(name = "language") val language: String? = null,
    @ColumnInfo(name = "adult") val adult:Boolean = false,
)
