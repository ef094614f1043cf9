/*
 * Holds one episode's display data, made Parcelable through @Parcelize; only progress can change,
 * starting at zero.
 */
package com.obnevik.kakaowebtoon.framework.repository.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpeedEpisodeViewData(
    val episodeId: Long,
    val thumbnailImage: String,
    val episodeTitle: String,
    var progress: Float = 0f
): Parcelable
