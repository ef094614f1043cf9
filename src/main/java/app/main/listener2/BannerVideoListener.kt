/*
 * Adds video playback events to the banner callbacks: play start, play end with the mute state, a
 * video click, and a per-position check on whether play may begin. Banner data may be null in each
 * video event.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import app.ranking2.AdBannerViewData

interface BannerVideoListener: BannerListener {
    /**
     * These redeclared overrides keep BannerListener's signatures, so one implementation serves
     * both interfaces.
     */
    override fun onBannerClick(position: Int, data: ExploreItem.ExploreRootViewData, index: Int)
    override fun onBannerExposure(position: Int, data: ExploreItem.ExploreRootViewData, index: Int)
    fun onBannerVideoPlayStart(position: Int, index: Int, data: AdBannerViewData?)
    fun onBannerVideoPlayEnd(position: Int, index: Int, data: AdBannerViewData?, isMute: Boolean)
    fun onBannerVideoClick(position: Int, index: Int, data: AdBannerViewData?)
    fun onBannerCanPlay(position: Int): Boolean
}
