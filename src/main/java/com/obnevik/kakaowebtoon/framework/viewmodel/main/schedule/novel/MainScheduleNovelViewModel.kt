/*
 * Maps each NovelIntent to a NovelScheduleUseCase call and folds the state stream with
 * reduceState. It uses RxJava scan without a seed, so the first emitted state passes through
 * unchanged. Only states within one intent's stream are merged.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem
import com.obnevik.kakaowebtoon.framework.usecase.main.NovelScheduleUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainScheduleNovelViewModel :
    BaseViewModel<ScheduleNovelItem, NovelIntent, MainScheduleNovelViewState>() {
    /**
     * Both data and commonData survive a state that lacks them: prev data [a] with commonData c,
     * followed by a next state with both null, keeps [a] and c. Arguments are positional in the
     * view state's constructor order, and there is no itemCount here.
     */
    companion object {
        // Keeps the previous data and common data when the new state carries none
        private fun reduceState(
            prev: MainScheduleNovelViewState,
            next: MainScheduleNovelViewState
        ) = prev.copy(
            next.uiState,
            next.errorInfo,
            if (next.data != null) next.data else prev.data,
            if (next.commonData != null) next.commonData else prev.commonData,
            next.isAdult,
            next.position,
            next.contentId
        )
    }

    private val useCase: NovelScheduleUseCase by ServiceLocator.inject(NovelScheduleUseCase::class.java)

    override fun processUseCase(intent: NovelIntent): Flowable<MainScheduleNovelViewState> {
        return when (intent) {
            is NovelIntent.LoadData -> useCase.loadMainScheduleList(intent.spanCount, intent.forceLoad)
            is NovelIntent.GoHome -> useCase.checkGoHome(intent.contentId, intent.adult, intent.position)
        }.scan { prev, next ->
            reduceState(prev, next)
        }
    }

}
