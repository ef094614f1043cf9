/*
 * Stores one episode image with its size, aid and zid values, and both a local and a remote URL.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * contentId alone is the primary key, so episode_image holds at most one row per contentId.
 */
@Entity(tableName = "episode_image")
data class DbEpisodeImage(
    @PrimaryKey
    val contentId: Long,

    val episodeId: Long,

    var imageId: String,

    val imageWidth: Int,

    val imageHeight: Int,

    val aid: String,

    val zid: String,

    val url: String,

    var remoteUrl: String
)
