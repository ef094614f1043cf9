/*
 * Reacts to an adult-status result. An ADULT status forwards the view state's pass data to the
 * fragment's view model as a GoPass intent. Any other status shows the adult-only toast in the
 * fragment's context instead.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState

internal class AdultVerificationHandler(
    val state: HomeWebtoonViewState,
    val fragment: HomeWebtoonFragment
) : (LoginManager.AdultStatus) -> Unit {

    override fun invoke(status: LoginManager.AdultStatus) {
        if (status == LoginManager.AdultStatus.ADULT) {
            val passData = state.passData
            // When pass data is null, an ADULT result does nothing at all.
            if (passData != null) {
                fragment.vm.sendIntent(HomeIntent.GoPass(passData))
            }
        } else {
            ToastNotifier.adultOnly(fragment.context)
        }
    }
}
