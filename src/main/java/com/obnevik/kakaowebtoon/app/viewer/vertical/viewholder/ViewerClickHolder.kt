/*
 * Gathers the vertical viewer's click and impression callbacks into one interface that view
 * holders receive. It extends the recommendation and label listeners and restates their two
 * methods, so one implementer handles every row type.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import app.mypage.click.LabelClickListener
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData

interface ViewerClickHolder : RecommendClickListener , LabelClickListener {

    fun goToTopClick()

    fun commentClick()

    fun onAdCloseClick(position: Int, data: ViewerWebtoonViewData.ContentInfoViewData)

    /**
     * The video holder calls this with the video path when a full-screen event reports entering
     * full screen; the path may be null.
     */
    fun onVideoFullScreenClick(browserUrl: String?)

    fun onSubscribeClick(adapterPosition: Int, data: ViewerWebtoonViewData.GoToTopViewData)

    fun likeClick(position: Int)

    fun bannerImpression(bannerUri: String?, topScheme: String?)

    fun bannerClick(banner: String?, scheme: String?)

    override fun onLabelClick(label: String, position: Int)

    override fun recommendClick(content: ViewerWebtoonViewData.MostSimilarRecommendation.Content, position: Int)
}
