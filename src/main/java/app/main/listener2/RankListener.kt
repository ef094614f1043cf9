/*
 * Joins rank item clicks and the scheme-more click with `goRank`. The redeclared overrides keep
 * their parent signatures, so implementers write each method once.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import app.ranking2.RankingItem

interface RankListener : RankItemListener, SchemeMoreListener {
    fun goRank(position: Int, data: ExploreItem.ExploreRank)
    override fun onRankItemClick(position: Int, index: Int, type: String, data: RankingItem.RankingDataItem)
    override fun onSchemeMoreClickHolder(position: Int, data: ExploreItem.ExploreRootViewData)
}
