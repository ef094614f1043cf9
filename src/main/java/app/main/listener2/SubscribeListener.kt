package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreViewData

interface SubscribeListener : NewComicListener, SchemeMoreListener {
    override fun onNewComicItemClick(position: Int, index: Int, data: ExploreViewData.ExploreCard)
    override fun onSchemeMoreClickHolder(position: Int, data: ExploreViewData.ExploreItem)
    /**
     * Both lists are nullable; handle null and empty, and nothing here ties their lengths
     * together.
     */
    fun onSubscribeAtOnceClick(position: Int, seriesIds: List<Long>?, cards: List<ExploreViewData.ExploreCard>?)
    override fun onSubscribeClick(position: Int, index: Int, data: ExploreViewData.ExploreCard)
}
