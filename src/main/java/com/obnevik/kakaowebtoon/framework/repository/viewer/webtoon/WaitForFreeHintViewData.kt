/*
 * Holds a content's wait-for-free hint fields, all optional except contentId.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

data class WaitForFreeHintViewData(
    val contentId: Long,
    val interval: String? = null,
    val rechargesDateTime: String? = null,
    val sharingThumbnailImage: String? = null,
    val title: String? = null,
) {
    /**
     * False only for id 0; negative ids count as alive.
     */
    fun isAlive() = contentId != 0L
}
