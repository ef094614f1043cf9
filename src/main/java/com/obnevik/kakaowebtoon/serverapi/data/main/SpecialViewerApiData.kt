/*
 * Pairs an admin id and comments with ranking content details and handpick info; every field
 * defaults to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

import com.obnevik.kakaowebtoon.serverapi.data.ranking.MainRankingApiData

data class SpecialViewerApiData(
    val adminId: Long? = null,
    val comments: List<Comment>? = null,
    val contentInfo: MainRankingApiData.Content? = null,
    val handpickInfo: HandpickInfo? = null
)
