/*
 * Routes splash navigation intents to the injected MainUseCase and returns its Flowable of
 * SplashViewState as is, forwarding each intent's fields and keeping no state here.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.splash

import app.splash.SplashNavigation
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.usecase.main.MainUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import splash3.SplashViewData
import io.reactivex.Flowable

class SplashViewModel : BaseViewModel<SplashViewData, SplashNavigation, SplashViewState>() {

    private val useCase: MainUseCase by ServiceLocator.inject(MainUseCase::class.java)

    /**
     * Destination choices; SplashViewState defaults nextPage to MAIN.
     */
    enum class NextPage {
        MAIN, HOME, EVENT, H5, NONE
    }

    override fun processUseCase(intent: SplashNavigation): Flowable<SplashViewState> {
        // A when expression without else must be exhaustive, so a new SplashNavigation subtype
        // won't compile until it gets a branch.
        return when(intent) {
            is SplashNavigation.LoadNextPageData -> {
                useCase.loadNextPageData(intent.nextPage)
            }
            is SplashNavigation.LoadConfig -> {
                useCase.loadConfigData(intent.forceLoad, intent.applicationId)
            }
        }
    }
}
