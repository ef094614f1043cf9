/*
 * Unused lucky-draw ids plus the last one; either may be null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

data class LotteryLuckyDrawIdsApiData(
    val unUsedLuckyDrawIds: List<String>? = null,
    val lastLuckyDrawId: String? = null
)
