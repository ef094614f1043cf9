/*
 * Carries one viewer label row (content title, status, character image, plain and recommendation
 * labels) as a VIEWER_LABEL item.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus

/**
 * 추천/이용자 라벨
 */
data class ViewerLabelViewData(
    val contentId: Long = -1,
    val contentTitle: String = "",
    val comicStatus: ComicStatus = ComicStatus.UNKNOWN,
    val characterImageUrl: String = "",
    val otherLabels: List<String>? = null,
    val recommendLabels: List<RecommendLabelData>? = null,
) : ViewerWebtoonViewData(ViewerItemType.VIEWER_LABEL) {

    data class RecommendLabelData(
        val label: String = "",
        val originalLabel: String = "",
        val backgroundColor: String = "",
        val contentImageList: List<String>? = null,
    )

    /**
     * Built from contentId alone, so labels for the same content share one key; the default id -1
     * yields viewer:label:-1.
     */
    override val dataSourceKey: String
        get() = "viewer:label:$contentId"
}
