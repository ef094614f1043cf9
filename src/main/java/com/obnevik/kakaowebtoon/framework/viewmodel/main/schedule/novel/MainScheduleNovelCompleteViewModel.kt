/*
 * Turns each CompleteIntent into a stream of view states from ScheduleCompleteUseCase and folds
 * that stream with reduceState through RxJava scan without a seed. The first state of each stream
 * therefore passes through unchanged. Each intent gets its own scan, so earlier data carries over
 * only between states emitted for the same intent.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelCompleteItem
import com.obnevik.kakaowebtoon.framework.usecase.main.ScheduleCompleteUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainScheduleNovelCompleteViewModel :
    BaseViewModel<ScheduleNovelCompleteItem, CompleteIntent, MainScheduleNovelCompleteViewState>() {
    /**
     * The copy arguments are positional and must follow the view state's constructor order, where
     * position and itemCount are both Int. genre and errorInfo always come from next, even when
     * null. For example, prev data [a,b] and a next loading state with null data give a loading
     * state with [a,b].
     */
    companion object {
        // Keeps the previous data when the new state carries none
        private fun reduceState(
            prev: MainScheduleNovelCompleteViewState,
            next: MainScheduleNovelCompleteViewState
        ) = prev.copy(
            next.uiState,
            next.errorInfo,
            if (next.data != null) next.data else prev.data,
            next.genre,
            next.isAdult,
            next.position,
            next.contentId,
            next.itemCount
        )
    }

    private val useCase: ScheduleCompleteUseCase by ServiceLocator.inject(ScheduleCompleteUseCase::class.java)

    override fun processUseCase(intent: CompleteIntent): Flowable<MainScheduleNovelCompleteViewState> {
        // The when is an expression over a sealed class, so a new CompleteIntent subclass will not
        // compile until it is handled here.
        return when (intent) {
            is CompleteIntent.LoadData -> useCase.loadMainScheduleCompleteList(
                intent.extra,
                intent.forceLoad
            )
            CompleteIntent.LoadGenre -> useCase.loadMainScheduleCompleteGenre()
            is CompleteIntent.GoHome -> useCase.checkGoHome(
                intent.contentId,
                intent.adult,
                intent.position
            )
        }.scan { prev, next ->
            reduceState(prev, next)
        }
    }
}
