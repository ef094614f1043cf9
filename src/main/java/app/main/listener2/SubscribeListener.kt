/*
 * Extends the new-comic callbacks with a bulk subscribe that takes nullable series ids and cards,
 * and adds the shared scheme-more click. The redeclared overrides keep their parent signatures
 * unchanged.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

interface SubscribeListener : NewComicListener, SchemeMoreListener {
    override fun onNewComicItemClick(position: Int, index: Int, data: ExploreItem.ExploreCard)
    override fun onSchemeMoreClickHolder(position: Int, data: ExploreItem.ExploreRootViewData)
    fun onSubscribeAtOnceClick(position: Int, seriesIds: List<Long>?, cards: List<ExploreItem.ExploreCard>?)
    override fun onSubscribeClick(position: Int, index: Int, data: ExploreItem.ExploreCard)
}
