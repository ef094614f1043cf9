/*
 * Navigation actions the splash screen sends as UI actions: go to a next page, with an optional id
 * and address, or load configuration for an application.
 */
package app.splash

import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel
import livedata.UiAction

sealed class SplashNavigation: UiAction{
    data class LoadNextPageData(val nextPage:SplashViewModel.NextPage, val nextPageId:String?, val h5Address:String? = null)
        : SplashNavigation()
    data class LoadConfig(val forceLoad:Boolean = true, val applicationId:String): SplashNavigation()
}
