/*
 * Opens the event screen once the enter transition ends, passing the banner's origin background
 * color along with the event id.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import com.obnevik.kakaowebtoon.app.event.EventActivity
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import app.ranking2.AdBannerViewData

/**
 * 带参数进入event界面的TransitionListener实现
 */
class EventEnterTransitionListener(private val exploreFragment : ExploreHomeFragment, private val banner : AdBannerViewData) : ScreenTransitionHelper.TransitionListener(){
    override fun onEnterTransitionEnd(eventId: Long, value: String?, position: Int) {
        // Calls the base handler before starting EventActivity; value and position are not used
        // here.
        super.onEnterTransitionEnd(eventId, value, position)
        EventActivity.startActivity(exploreFragment, eventId, banner.transitionOriginBackgroundColor)
    }
}
