/*
 * Models a purchased-collection response as a total remaining-license count plus a per-content
 * list pairing content, episode and remaining counts.
 */
package com.obnevik.kakaowebtoon.serverapi.data.mypage

import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.common.Episode

data class MyCollectionApiData(
    val totalRemainLicenseCount: Int,
    val episodePurchasedSummaries: List<ContentList>?
) {
    data class ContentList(
        val id: Long,
        val content: Content? = null,
        val remainLicenseCount: Int,
        val remainTicketCount: Int,
        val episode: Episode?
    )
}
