/*
 * Adult-status callback: an ADULT status makes the fragment request an adult pass, and any other
 * status shows the adult-only toast in the fragment's context.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.framework.login.LoginManager

internal class ViewerAdultCheckCallback(
    val fragment: HomeWebtoonFragment
) : (LoginManager.AdultStatus) -> Unit {

    override fun invoke(status: LoginManager.AdultStatus) {
        if (status == LoginManager.AdultStatus.ADULT) {
            fragment.requestAdultPass()
        } else {
            ToastNotifier.adultOnly(fragment.context)
        }
    }
}
