/*
 * Starts HomeActivity with the TransitionInfo supplied when the home enter transition ends,
 * forwarding both the fragment and the model unchanged.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo

class HomeEnterTransitionListener : ScreenTransitionHelper.TransitionListener(){
    /**
     * Does not call the base implementation.
     */
    override fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
        HomeActivity.startActivity(fragment, model)
    }
}
