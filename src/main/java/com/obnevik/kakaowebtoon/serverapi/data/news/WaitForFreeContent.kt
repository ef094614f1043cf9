/*
 * Describes one wait-for-free item, keeping its interval, recharge time and thumbnail as plain,
 * unparsed strings.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

data class WaitForFreeContent(
    val contentId: Long? = null,
    val contentTitle: String? = null,
    val interval: String? = null,
    val rechargesDateTime: String? = null,
    val sharingThumbnailImage: String? = null
)
