/*
 * Stores one row per episode with its region and two nullable string values, aid and zid, keyed by
 * episodeId.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters

/**
 * With no tableName, Room names the table after the class.
 */
@Entity
@TypeConverters(LocalDbTypeConverters::class)
data class DbEpisodeCipherKey(
    @PrimaryKey
    @ColumnInfo(name = "episodeId")
    val episodeId: Long,

    @ColumnInfo(name = "region")
    val region: String,

    @ColumnInfo(name = "aid")
    val aid: String? = null,

    @ColumnInfo(name = "zid")
    val zid: String? = null,
)
