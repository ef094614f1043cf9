/*
 * Describes a compact row for one downloaded episode: its episodeId, region and contentId, its
 * episode number, its alive, readable, read and adult flags, nullable status and useType strings,
 * and an age limit. It has no @Entity, so Room fills it only as a query result, matching columns
 * by the names given.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters

/**
 * The converters registered here apply to this class's fields, yet every field is a primitive or a
 * String.
 */
@TypeConverters(LocalDbTypeConverters::class)
data class DbDownloadEpisodeShortInfo(
    @ColumnInfo(name = "episodeId")
    val episodeId: Long,

    @ColumnInfo(name = "region")
    val region: String,

    @ColumnInfo(name = "contentId")
    val contentId: Long,

    @ColumnInfo(name = "episodeNumber")
    val episodeNumber: Int = 0,

    @ColumnInfo(name = "isAlive")
    val isAlive: Boolean = false,

    @ColumnInfo(name = "readable")
    val readable: Boolean = false,

    @ColumnInfo(name = "read")
    val read: Boolean = false,

    @ColumnInfo(name = "status")
    val status: String? = null,

    @ColumnInfo(name = "useType")
    val useType: String? = null,

    @ColumnInfo(name = "adult")
    val adult: Boolean = false,

    @ColumnInfo(name = "ageLimit")
    val ageLimit: Int = 0,
)
