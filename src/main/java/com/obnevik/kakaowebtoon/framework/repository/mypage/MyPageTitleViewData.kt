/*
 * Carries the my-page title row, typed TITLE, with its Long id turned into the string id.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage

import app.mypage.MyPageViewData
import org.apache.commons.lang3.builder.HashCodeBuilder

data class MyPageTitleViewData(
    val id: Long,
    val title: String? = null,
    val contentCount: Int = -1,
    val episodeCount: Int = -1,
    val updateCount: Int = -1,
    val lookingContentCount: Int = -1,
    val userNickName: String? = null,
    val contentTitle: String? = null,
    val genre: String? = null,
    val status: ViewerStatus = ViewerStatus.READ
    ) : MyPageViewData(
    type = MyPageItemType.TITLE,
    id = id.toString()
) {
    /**
     * Only the title and the episode, content and update counts feed payloadHash, so changing
     * userNickName, genre or status keeps it the same.
     */
    override val payloadHash: Int get() = HashCodeBuilder().append(title).append(episodeCount).append(contentCount).append(updateCount).hashCode()
}
