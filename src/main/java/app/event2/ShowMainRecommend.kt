/*
 * Pairs a SplashViewModel.NextPage value with a page id that may be null.
 */
package app.event2

import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel

data class ShowMainRecommend(
    val nextPage: SplashViewModel.NextPage,
    val nextPageId: String?,
)
