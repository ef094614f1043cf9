/*
 * Contract between a home screen view and its caller, covering alpha fades, per-content-id colour
 * and character image lookups, promotion video playback, drawer and pager state queries, and
 * episode expansion notices.
 */
package com.obnevik.kakaowebtoon.app.home

import android.graphics.Rect
import androidx.lifecycle.LiveData
import com.obnevik.kakaowebtoon.framework.repository.home.WaitSpeedInfo

interface HomeView {
    fun changeAlpha(from: Float, to: Float, usePadEffect: Boolean = false)
    fun getFirstContentBackgroundColor(contentId: String): Int?
    fun getCharacterImageUrl(contentId: String): String?
    fun imageSetting(imagePath: String?, animationFrom: Int, animationSync: Boolean, animationOnce: Boolean)
    fun playPromotionVideo(contentId: String, videoFilePath: String)
    fun stopPromotionVideo()
    fun getEnterContentId() : String
    fun getDrawerLayoutState(): Int
    fun getViewPagerState(): Int
    /**
     * Fills the Rect the caller passes in instead of returning a new one.
     */
    fun getTopTitleRect(rect: Rect)
    fun notifyEpisodeExpanded(contentId: String, isExpanded: Boolean, waitSpeedInfo: LiveData<WaitSpeedInfo>?)
}
