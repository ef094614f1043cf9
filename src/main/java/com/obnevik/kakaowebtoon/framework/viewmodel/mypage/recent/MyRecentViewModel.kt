/*
 * Feeds recent-list loads and brand updates through ContentViewModel and folds the emitted states
 * with scan. Each merge builds a fresh state. The list, pass and tracking fields fall back to
 * earlier values when the new state has null, while uiState, errorInfo, itemCount and
 * clickPosition always take the newest value.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent

import app.action.MyPageAction
import app.mypage.MyPageViewData
import app.mypage.viewmodel.ContentViewModel
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MyRecentViewModel : BaseViewModel<MyPageViewData, MyPageAction, MyRecentViewState>() {

    /**
     * Resolved lazily from ServiceLocator on the first use of useCase.
     */
    private val useCaseDelegate: Lazy<ContentViewModel> = ServiceLocator.inject(ContentViewModel::class.java)
    private val useCase: ContentViewModel by useCaseDelegate

    override fun processUseCase(intent: MyPageAction): Flowable<MyRecentViewState> {
        val result = when (intent) {
            is MyPageAction.LoadData -> useCase.loadMyRecentList(intent.forceLoad)
            is MyPageAction.UpdateBrand -> useCase.updateBrand(intent.data)
        }
        return result.scan { latestState, newState ->
            mergeState(latestState, newState)
        }
    }

    /**
     * This constructs a new state instead of copying, so any parameter not passed here takes its
     * default rather than the previous value. hasRecentHistory uses OR, so once any emission sets
     * it true, a later false leaves it true.
     */
    private fun mergeState(prevState: MyRecentViewState, newState: MyRecentViewState): MyRecentViewState {
        return MyRecentViewState(
            uiState = newState.uiState,
            errorInfo = newState.errorInfo,
            data = newState.data ?: prevState.data,
            itemCount = newState.itemCount,
            passData = newState.passData ?: prevState.passData,
            torosHashKey = newState.torosHashKey ?: prevState.torosHashKey,
            impressionId = newState.impressionId ?: prevState.impressionId,
            torosPageMetaId = newState.torosPageMetaId ?: prevState.torosPageMetaId,
            hasRecentHistory = newState.hasRecentHistory || prevState.hasRecentHistory,
            clickPosition = newState.clickPosition
        )
    }
}
