/*
 * Starts HomeActivity with a ranking data item once the home enter transition ends, using the
 * explore fragment held by the listener.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import app.ranking2.RankingItem

class HomeEnterWithDataListener(private val exploreFragment: ExploreHomeFragment, private val data: RankingItem.RankingDataItem) : ScreenTransitionHelper.TransitionListener() {
    override fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
        // Runs the base handler first; the passed fragment and model go only to that call.
        super.onEnterHomeTransitionEnd(fragment, model)
        HomeActivity.startActivity(exploreFragment, data)
    }
}
