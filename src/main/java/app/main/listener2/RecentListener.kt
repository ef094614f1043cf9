package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreViewData

interface RecentListener: SchemeMoreListener {
    /**
     * Data is a RecentItem, not the ExploreItem passed to the more action.
     */
    fun onRecentClickHolder(position: Int, index: Int, data: ExploreViewData.RecentItem)
    override fun onSchemeMoreClickHolder(position: Int, data: ExploreViewData.ExploreItem)
}
