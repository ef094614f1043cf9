/*
 * Callbacks for viewer actions: comment clicks, likes with an integer type, banner clicks and
 * impressions with a nullable title and link, and recommendation clicks.
 */
package solvovo

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData

interface ViewerClickListener {

    fun commentClick()

    fun likeClick(likeType: Int)

    fun bannerClick(title: String?, link: String?)

    fun bannerImpression(title: String?, link: String?)

    fun recommendClick(webtoonData: ViewerWebtoonViewData.MostSimilarRecommendation.Content)
}
