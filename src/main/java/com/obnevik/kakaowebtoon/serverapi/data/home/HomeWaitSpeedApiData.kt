/*
 * Plain data holder for wait-speed pricing values, with no behaviour beyond data-class equality
 * and copying.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home

/**
 * All nine fields are nullable with null defaults, so calling the constructor with no arguments
 * gives an all-null instance.
 */
data class HomeWaitSpeedApiData(
    val interval: String? = null,
    val rechargesDateTime: String? = null,
    val price: Int? = null,
    val nowPrice: Int? = null,
    val nextPrice: Int? = null,
    val nextPriceTime: Int? = null,
    val nextTimeRemain: Int? = null,
    val firstFree: Boolean? = null,
    val completeWaitForFreeEpisode: Boolean? = null
)
