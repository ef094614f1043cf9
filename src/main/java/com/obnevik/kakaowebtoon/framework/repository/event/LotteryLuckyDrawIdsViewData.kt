/*
 * Holds the unused lucky draw ids and the id of the last draw.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

data class LotteryLuckyDrawIdsViewData (
    val unUsedLuckyDrawIds: List<String>? = null,
    val lastLuckyDrawId: String? = null
)
