package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreViewData

/**
 * Click and exposure take identical arguments, so one item reports both ways.
 */
interface BannerListener {
    fun onBannerClick(position: Int, data: ExploreViewData.ExploreItem, index: Int)
    fun onBannerExposure(position: Int, data: ExploreViewData.ExploreItem, index: Int)
}
