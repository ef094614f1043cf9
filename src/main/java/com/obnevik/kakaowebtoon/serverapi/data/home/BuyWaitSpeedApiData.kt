/*
 * Pairs a nullable purchase status with optional last and next episode info.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home

data class BuyWaitSpeedApiData(
        val purchaseStatus: Int? = null,
        val last: SpeedEpisodeInfo? = null,
        val next: SpeedEpisodeInfo? = null)
