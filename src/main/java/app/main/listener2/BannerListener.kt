/*
 * Banner click and exposure callbacks, each given the list position, the banner data and an index.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

interface BannerListener {
    fun onBannerClick(position: Int, data: ExploreItem.ExploreRootViewData, index: Int)
    fun onBannerExposure(position: Int, data: ExploreItem.ExploreRootViewData, index: Int)
}
