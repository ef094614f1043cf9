/*
 * Maps each MainScheduleNovelEvent to a ScheduleNovelUseCase call and folds the resulting state
 * stream with reduceState. LoadData forwards its spanCount and forceLoad, and GoHome forwards
 * contentId, isAdult and position. Each intent's stream is scanned on its own, so data carries
 * over only within one intent's emissions.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelNewItem
import com.obnevik.kakaowebtoon.framework.usecase.main.ScheduleNovelUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainScheduleNovelNewViewModel :
    BaseViewModel<ScheduleNovelNewItem, MainScheduleNovelEvent, MainScheduleNovelNewViewState>() {
    /**
     * copy is called with positional arguments in the view state's constructor order, with no
     * genre field here. errorInfo, isAdult, position, contentId and itemCount always come from
     * next, so a null errorInfo clears an earlier error.
     */
    companion object {
        // Keeps the previous data when the new state carries none
        private fun reduceState(
            prev: MainScheduleNovelNewViewState,
            next: MainScheduleNovelNewViewState
        ) = prev.copy(
            next.uiState,
            next.errorInfo,
            if (next.data != null) next.data else prev.data,
            next.isAdult,
            next.position,
            next.contentId,
            next.itemCount
        )
    }

    private val useCase: ScheduleNovelUseCase by ServiceLocator.inject(ScheduleNovelUseCase::class.java)

    override fun processUseCase(intent: MainScheduleNovelEvent): Flowable<MainScheduleNovelNewViewState> {
        return when (intent) {
            is MainScheduleNovelEvent.LoadData -> useCase.loadMainScheduleNovelNewList(
                intent.spanCount,
                intent.forceLoad
            )
            is MainScheduleNovelEvent.GoHome -> useCase.checkGoHome(
                intent.contentId,
                intent.isAdult,
                intent.position
            )
        }.scan { prev, next ->
            reduceState(prev, next)
        }
    }
}
