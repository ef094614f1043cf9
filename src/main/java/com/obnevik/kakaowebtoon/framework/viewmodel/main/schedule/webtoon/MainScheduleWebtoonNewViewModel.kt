/*
 * Maps each ScheduleWebtoonEvent to a ScheduleWebtoonUseCase stream: loading the new-schedule list
 * by span count, checking a home navigation, or updating the like status of an item at a position.
 * Each stream is folded with scan through mergeState. Within one event, the latest state keeps the
 * last non-null list, while every other field, including likeStatus and changedData, reflects only
 * the newest emission. The use case is looked up lazily via ServiceLocator when useCase is first
 * read.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon

import io.reactivex.functions.BiFunction
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem
import com.obnevik.kakaowebtoon.framework.usecase.main.ScheduleWebtoonUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainScheduleWebtoonNewViewModel : BaseViewModel<ScheduleWebtoonItem, ScheduleWebtoonEvent, ScheduleWebtoonViewState>() {

    private val useCaseLazy: Lazy<ScheduleWebtoonUseCase> =
        ServiceLocator.inject(ScheduleWebtoonUseCase::class.java)

    private val useCase: ScheduleWebtoonUseCase
        get() = useCaseLazy.value

    // Keeps the previous list when the new state carries none.
    private fun mergeState(
        prev: ScheduleWebtoonViewState,
        next: ScheduleWebtoonViewState
    ): ScheduleWebtoonViewState {
        // Only data falls back to the previous value. isLike, newData and the other fields always
        // come from next, so a state without changedData clears it.
        return prev.copy(
            uiState = next.uiState,
            errorInfo = next.errorInfo,
            data = next.data ?: prev.data,
            isAdult = next.isAdult,
            clickPosition = next.clickPosition,
            clickContentId = next.clickContentId,
            newScheduleNum = next.newScheduleNum,
            likeStatus = next.likeStatus,
            changedData = next.changedData
        )
    }

    /**
     * Because scan has no seed, the first use-case state passes through as is. State does not
     * carry between separate events here, since each call builds a new scan.
     */
    override fun processUseCase(intent: ScheduleWebtoonEvent): Flowable<ScheduleWebtoonViewState> {
        return when (intent) {
            is ScheduleWebtoonEvent.LoadData -> {
                useCase.loadMainScheduleNewList(intent.spanCount, intent.forceLoad)
            }

            is ScheduleWebtoonEvent.GoHome -> {
                useCase.checkGoHome(
                    intent.contentId,
                    intent.isAdult,
                    intent.position
                )
            }

            is ScheduleWebtoonEvent.ChangeLikeStatus -> {
                useCase.updateLikeStatus(
                    intent.data,
                    intent.position
                )
            }
        }.scan(
            BiFunction<ScheduleWebtoonViewState, ScheduleWebtoonViewState, ScheduleWebtoonViewState> { prev, next ->
                mergeState(prev, next)
            }
        )
    }
}
