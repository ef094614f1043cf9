/*
 * Sliding rank list callbacks: an item click with parent and item positions, plus the scheme-more
 * click redeclared from SchemeMoreListener.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import app.ranking2.RankingItem

interface RankSlideListener: SchemeMoreListener {
    fun onRankSlideItemClick(parentPosition: Int, itemPosition: Int, data: RankingItem.RankingDataItem)
    override fun onSchemeMoreClickHolder(position: Int, data: ExploreItem.ExploreRootViewData)
}
