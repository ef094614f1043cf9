/*
 * Bundles an admin id, untyped comments, a ranking content record and handpick details into one
 * entry, each null unless given.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

import com.obnevik.kakaowebtoon.serverapi.data.ranking.MainRankingApiData

data class ContentInfo(
    val adminId: Long? = null,
    val comments: Any? = null,
    val contentInfo: MainRankingApiData.Content? = null,
    val handpickInfo: HandpickInfo? = null,
)
