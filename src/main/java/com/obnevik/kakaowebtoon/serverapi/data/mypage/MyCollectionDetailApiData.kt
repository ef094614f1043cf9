/*
 * Models one collection's detail as remaining tickets plus purchased episodes, with dates and
 * ticket type kept as raw strings.
 */
package com.obnevik.kakaowebtoon.serverapi.data.mypage

import com.obnevik.kakaowebtoon.serverapi.data.common.Episode

data class MyCollectionDetailApiData(
    val remainTicketCount: Int,
    val episodePurchased: List<EpisodeList>?
) {
    data class EpisodeList(
        val episode: Episode,
        val id: Long,
        val licenseExpiresDateTime: String?,
        val purchasedDateTime: String?,
        val ticketType: String?
    )
}
