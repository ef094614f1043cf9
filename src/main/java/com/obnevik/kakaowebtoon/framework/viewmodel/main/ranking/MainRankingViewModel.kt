/*
 * Maps each ranking intent to the state stream from the matching use-case method, then folds
 * successive states so that a state without list data keeps the last list. The use case is
 * obtained through the service locator.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking

import app.ranking2.RankingItem
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.usecase.main.RankingUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainRankingViewModel : BaseViewModel<RankingItem, MainRankingIntent, MainRankingViewState>() {

    companion object {

        // Keeps the previous data when the new state carries none
        @JvmStatic
        private fun reduceState(
            prev: MainRankingViewState,
            next: MainRankingViewState
        ): MainRankingViewState {
            // Only data falls back to the previous value. Every other field comes from next, so a
            // null tab list replaces earlier tabs. For example, prev data [a,b] with next data
            // null yields [a,b].
            return prev.copy(
                uiState = next.uiState,
                errorInfo = next.errorInfo,
                data = next.data ?: prev.data,
                isAdult = next.isAdult,
                position = next.position,
                contentId = next.contentId,
                tabs = next.tabs
            )
        }
    }

    private val mainRankingUseCase: Lazy<RankingUseCase> =
        ServiceLocator.inject(RankingUseCase::class.java)

    private fun getMainRankingUseCase(): RankingUseCase {
        return mainRankingUseCase.value
    }


    override fun processUseCase(intent: MainRankingIntent): Flowable<MainRankingViewState> {
        // Without a seed, scan emits the first state of each intent's stream unchanged and merges
        // each later state into the running result. No state carries over between separate
        // intents.
        return when (intent) {
            is MainRankingIntent.LoadData -> {
                getMainRankingUseCase().loadMainRankingList(
                    refresh = intent.forceLoad,
                    extra = intent.extra
                )
            }
            is MainRankingIntent.GoHome -> getMainRankingUseCase().checkGoHome(
                intent.contentId,
                intent.isAdult,
                intent.position
            )
            is MainRankingIntent.LoadTabData -> {
                getMainRankingUseCase().loadRankSubTabs(intent.code)
            }


        }.scan { prev, next ->
            reduceState(prev, next)
        }

    }

}
