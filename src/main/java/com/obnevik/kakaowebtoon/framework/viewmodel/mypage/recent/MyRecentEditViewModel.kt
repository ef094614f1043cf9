/*
 * Maps each edit-screen action to one RecentEditUseCase call and folds the resulting stream of
 * edit states into a running state. Refresh deletes the selected items and Close asks for the
 * selection count. Every emission then passes through scan, so the list and pass data survive
 * later states that leave them null.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent

import app.action.ViewAction
import app.mypage.MyPageViewData
import app.mypage.viewmodel.RecentEditUseCase
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MyRecentEditViewModel : BaseViewModel<MyPageViewData, ViewAction, MyRecentEditViewState>() {

    /**
     * The use case is resolved from ServiceLocator through a Lazy delegate, so the lookup happens
     * on the first access to useCase, during the first processUseCase call.
     */
    private val useCaseDelegate: Lazy<RecentEditUseCase> = ServiceLocator.inject(RecentEditUseCase::class.java)
    private val useCase: RecentEditUseCase by useCaseDelegate

    override fun processUseCase(intent: ViewAction): Flowable<MyRecentEditViewState> {
        val result = when (intent) {
            is ViewAction.LoadDetail -> useCase.loadMyRecentEditList(intent.isEditMode, intent.forceLoad)
            is ViewAction.Refresh -> useCase.deleteSelectedItems()
            is ViewAction.Select -> useCase.select(intent.data)
            is ViewAction.SelectAll -> useCase.selectAll(intent.isSelectAll)
            is ViewAction.Close -> useCase.getSelectCount()
            is ViewAction.ViewerStart -> useCase.viewerStart(intent.data)
            is ViewAction.GoPass -> useCase.passStart(intent.passData)
            is ViewAction.HomeStart -> useCase.homeStart(intent.data, intent.position)
        }
        // scan without a seed emits the first state unchanged; each later state is merged with the
        // state accumulated so far.
        return result.scan { latestState, newState ->
            mergeState(latestState, newState)
        }
    }

    // Keeps the previous list and pass data when the new state carries none; other fields come from the new state.
    private fun mergeState(prevState: MyRecentEditViewState, newState: MyRecentEditViewState): MyRecentEditViewState {
        // Because this copies prevState, any field not named here keeps its earlier value.
        // Example: prev data [A, B] with selectedCount 2, then new data null with selectedCount 0,
        // gives data [A, B] with selectedCount 0.
        return prevState.copy(
            uiState = newState.uiState,
            errorInfo = newState.errorInfo,
            data = newState.data ?: prevState.data,
            selectedCount = newState.selectedCount,
            passData = newState.passData ?: prevState.passData,
            clickPosition = newState.clickPosition
        )
    }
}
