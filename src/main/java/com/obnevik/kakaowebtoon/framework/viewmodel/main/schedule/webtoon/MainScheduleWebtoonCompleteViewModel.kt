/*
 * Turns each complete-schedule intent into a stream of view states by calling the matching
 * MainScheduleUseCase method. It then folds that stream with scan, so each emitted state is merged
 * into the one before it. The use case is resolved lazily through ServiceLocator the first time
 * useCase is read.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon

import io.reactivex.functions.BiFunction
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData
import com.obnevik.kakaowebtoon.framework.usecase.main.MainScheduleUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainScheduleWebtoonCompleteViewModel : BaseViewModel<ScheduleWebtoonCompleteViewData, MainScheduleWebtoonCompleteIntent, MainScheduleWebtoonCompleteViewState>() {

    private val useCaseLazy: Lazy<MainScheduleUseCase> =
        ServiceLocator.inject(MainScheduleUseCase::class.java)

    private val useCase: MainScheduleUseCase
        get() = useCaseLazy.value

    // Keeps the previous list when the new state carries none.
    private fun mergeState(
        prev: MainScheduleWebtoonCompleteViewState,
        next: MainScheduleWebtoonCompleteViewState
    ): MainScheduleWebtoonCompleteViewState {
        // Every field except data is taken from next. So a later state with genre null clears the
        // genre list, and position becomes whatever next carries, for example -1 by default.
        return prev.copy(
            uiState = next.uiState,
            errorInfo = next.errorInfo,
            data = next.data ?: prev.data,
            genre = next.genre,
            isAdult = next.isAdult,
            position = next.position,
            contentId = next.contentId,
            itemCount = next.itemCount
        )
    }

    override fun processUseCase(intent: MainScheduleWebtoonCompleteIntent): Flowable<MainScheduleWebtoonCompleteViewState> {
        // An unseeded scan emits the first state unchanged and merges each later one into the
        // accumulated state. For example, a loading state with data null, then a list of 20, then
        // a failure with data null still shows those 20 items. The accumulator starts fresh for
        // each intent.
        return when (intent) {
            is MainScheduleWebtoonCompleteIntent.LoadData -> {
                useCase.loadMainScheduleCompleteList(intent.extra, intent.forceLoad)
            }

            MainScheduleWebtoonCompleteIntent.LoadGenre -> {
                useCase.loadMainScheduleCompleteGenre()
            }

            is MainScheduleWebtoonCompleteIntent.GoHome -> {
                useCase.checkGoHome(
                    intent.contentId,
                    intent.adult,
                    intent.position
                )
            }
        }.scan(
            BiFunction<MainScheduleWebtoonCompleteViewState, MainScheduleWebtoonCompleteViewState, MainScheduleWebtoonCompleteViewState> { prev, next ->
                mergeState(prev, next)
            }
        )
    }
}
