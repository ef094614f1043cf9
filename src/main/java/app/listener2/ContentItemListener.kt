/*
 * Click callbacks for content lists: one for ranking data items, one for ranking ad banners, and
 * the generic item click; each also receives the item's position.
 */
package app.listener2

import com.obnevik.kakaowebtoon.app.common.CommonContentNormalViewHolder
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import app.ranking2.RankingItem

interface ContentItemListener : CommonContentNormalViewHolder.CommonContentItemClickListener<RepositoryItem> {
    fun onClick(item: RankingItem.RankingDataItem, position: Int)
    fun onBannerClick(item: RankingItem.RankingAdItem, position: Int)
    override fun onItemClick(data: RepositoryItem, position: Int)
}
