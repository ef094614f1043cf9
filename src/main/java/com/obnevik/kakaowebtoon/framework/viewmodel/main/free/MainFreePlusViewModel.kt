/*
 * Turns each MVI intent into a one-item Flowable of view state, so the screen always gets a single
 * state per intent.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.free

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.usecase.main.DefaultExploreUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import intent.MviIntent
import io.reactivex.Flowable

class MainFreePlusViewModel :
    BaseViewModel<Any, MviIntent, MainFreePlusViewState>() {

    private val useCaseLazy = ServiceLocator.inject(DefaultExploreUseCase::class.java)

    /**
     * This when is used as an expression, so it must cover every MviIntent case. A LoadDataIntent
     * emits exactly one UI_DATA_LOADING state and then completes.
     */
    override fun processUseCase(intent: MviIntent): Flowable<MainFreePlusViewState> =
        when (intent) {
            is MviIntent.LoadDataIntent -> Flowable.just(
                MainFreePlusViewState(
                    MainFreePlusViewState.MainFreePlusUiState.UI_DATA_LOADING
                )
            )
        }

}
