/*
 * Recent-item clicks with position and index, plus the shared scheme-more click redeclared from
 * SchemeMoreListener.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

interface RecentListener: SchemeMoreListener {
    fun onRecentClickHolder(position: Int, index: Int, data: ExploreItem.RecentItem)
    override fun onSchemeMoreClickHolder(position: Int, data: ExploreItem.ExploreRootViewData)
}
