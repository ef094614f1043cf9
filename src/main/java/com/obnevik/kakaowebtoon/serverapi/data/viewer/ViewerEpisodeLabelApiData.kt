/*
 * Carries label data for an episode viewer: a title, a status and an image, picked labels that
 * each bundle their own Content list, and further labels as bare strings. Every field defaults to
 * null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

import com.obnevik.kakaowebtoon.serverapi.data.common.Content

data class ViewerEpisodeLabelApiData(
    val title : String? = null,
    val onGoingStatus : String? = null,
    val featuredCharacterImageA: String? = null,
    val pickedLabelList : List<RecommendLabel>? = null,
    val moreLabelList : List<String>? = null
) {
    data class RecommendLabel(
        val label: String? = null,
        val originalLabel: String? = null,
        val backgroundColor: String? = null,
        val contentList : List<Content>? = null
    )
}
