/*
 * Maps each login popup case to the string resource id it shows, so callers choose a case and read
 * its resId for the text.
 */
package com.obnevik.kakaowebtoon.app.login

import com.tencent.podoteng.R

enum class LoginPopupType(val resId : Int) {
    OnBoarding(R.string.login_global_onboarding_popup),
    AdultEpisode(R.string.login_action_adult_popup),
    GidamooEpisode(R.string.login_action_view_gidamu_episode_popup),
    ViewerNext(R.string.login_action_view_next_ep_popup),
    Default(R.string.notification_before_login),
    LoginButton(R.string.login_global_popup);
}
