package com.obnevik.kakaowebtoon.serverapi.data.cash

/**
 * The answer to a video-view tracking call: the reward that the view earned.
 */
data class JalmeTixCPVTrackData(
    val winPrice: Int = 0
)
