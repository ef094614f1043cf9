/*
 * Waits for the enter-home screen transition to finish, then starts HomeActivity with the fragment
 * and the transition info that was passed in.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo

class HomeTransitionCallback : ScreenTransitionHelper.TransitionListener() {
    override fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
        HomeActivity.startActivity(fragment, model)
    }
}
