/*
 * Drives the main schedule webtoon screen by mapping each ScheduleWebtoonAction to a
 * MainHomeUseCase call: the V2 schedule list by span count, a home-navigation check, sub-tabs for
 * a code, or, on Reset, the channel red-dot load. Results pass through an unseeded scan into
 * mergeState. The first state is emitted unchanged, and each later one is merged with the
 * accumulated state for that action only.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon

import io.reactivex.functions.BiFunction
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData
import com.obnevik.kakaowebtoon.framework.usecase.main.MainHomeUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainScheduleWebtoonViewModel : BaseViewModel<ScheduleItemData, ScheduleWebtoonAction, MainScheduleWebtoonViewState>() {

    private val useCaseLazy: Lazy<MainHomeUseCase> =
        ServiceLocator.inject(MainHomeUseCase::class.java)

    private val useCase: MainHomeUseCase
        get() = useCaseLazy.value

    // Keeps the previous list and common data when the new state carries none.
    private fun mergeState(
        prev: MainScheduleWebtoonViewState,
        next: MainScheduleWebtoonViewState
    ): MainScheduleWebtoonViewState {
        // data and commonData fall back to earlier values, but tabs and channelRedDotData come
        // only from next. For example, a later state with tabs null clears tabs loaded earlier in
        // the same stream.
        return prev.copy(
            uiState = next.uiState,
            errorInfo = next.errorInfo,
            data = next.data ?: prev.data,
            commonData = next.commonData ?: prev.commonData,
            isAdult = next.isAdult,
            position = next.position,
            contentId = next.contentId,
            tabs = next.tabs,
            channelRedDotData = next.channelRedDotData
        )
    }

    override fun processUseCase(intent: ScheduleWebtoonAction): Flowable<MainScheduleWebtoonViewState> {
        return when (intent) {
            is ScheduleWebtoonAction.LoadData -> {
                useCase.loadMainScheduleListV2(intent.spanCount, intent.forceLoad)
            }

            is ScheduleWebtoonAction.GoHome -> {
                useCase.checkGoHome(
                    intent.contentId,
                    intent.adult,
                    intent.position
                )
            }

            is ScheduleWebtoonAction.LoadTabData -> {
                useCase.loadScheduleSubTabs(intent.code)
            }

            is ScheduleWebtoonAction.Reset -> {
                useCase.loadChannelRedDot()
            }
        }.scan(
            BiFunction<MainScheduleWebtoonViewState, MainScheduleWebtoonViewState, MainScheduleWebtoonViewState> { prev, next ->
                mergeState(prev, next)
            }
        )
    }
}
