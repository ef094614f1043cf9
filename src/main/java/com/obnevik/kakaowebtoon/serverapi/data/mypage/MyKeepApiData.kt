/*
 * Models a keep-list page as entries, each with content, episode, creation time and flags, plus
 * page size, total size, update count and subscription count.
 */
package com.obnevik.kakaowebtoon.serverapi.data.mypage

import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.common.Episode

data class MyKeepApiData(
    val list: List<ContentData>?,
    val size: Int,
    val totalSize: Int,
    val updateCount: Int,
    val subscriptionCount: Int,
    val recommendContentSection: RecommendContentSection? = null,
    val labels: List<String>? = null
) {
    data class ContentData(
        val id: Long,
        val content: Content?,
        val createdDateTime: String?,
        val notificationEnabled: Boolean,
        val episode: Episode?,
        val hasCampaign: Boolean,
        val up: Boolean
    )
}
