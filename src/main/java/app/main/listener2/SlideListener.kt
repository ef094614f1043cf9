/*
 * Slide item click callback plus the shared scheme-more click, each receiving the list position.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

interface SlideListener: SchemeMoreListener {
    override fun onSchemeMoreClickHolder(position: Int, data: ExploreItem.ExploreRootViewData)
    fun onSlideItemClick(position: Int, index: Int, data: ExploreItem.ExploreSlideItem)
}
