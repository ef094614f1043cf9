/*
 * Callback for a tap on one content item of a most-similar recommendation row, passing the item's
 * position.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData

interface RecommendClickListener {
    fun recommendClick(content: ViewerWebtoonViewData.MostSimilarRecommendation.Content,position: Int)
}
