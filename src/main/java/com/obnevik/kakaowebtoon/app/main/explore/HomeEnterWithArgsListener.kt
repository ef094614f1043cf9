/*
 * Starts HomeActivity from the stored explore fragment with the stored ad banner when the home
 * enter transition ends.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import app.ranking2.AdBannerViewData

/**
 * 带参数启动HomeActivity的TransitionListener实现
 */
class HomeEnterWithArgsListener(private val exploreFragment: ExploreHomeFragment, private val banner: AdBannerViewData) : ScreenTransitionHelper.TransitionListener(){
    override fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
        // The fragment and TransitionInfo passed in are ignored, and the base implementation is
        // not called.
        HomeActivity.startActivity(exploreFragment, banner)
    }
}
