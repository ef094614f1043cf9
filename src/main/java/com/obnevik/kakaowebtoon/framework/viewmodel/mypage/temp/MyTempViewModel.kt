/*
 * Turns each temp-list intent into a stream of view states by calling one method on a
 * ServiceLocator-injected object and folding that stream with reduce. The object is resolved
 * lazily on first use. Unlike the detail screen, reduce here also takes item count, click position
 * and the empty flag from each new state, so only data falls back to the previous value when the
 * new one is null.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp

import app.mypage.MyPageViewData
import app.mypage.viewmodel.MyTempListViewModel
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MyTempViewModel : BaseViewModel<MyPageViewData, MyTempIntent, MyTempViewState>() {

    private val useCase: Lazy<MyTempListViewModel> = ServiceLocator.inject(MyTempListViewModel::class.java)
    private val getUseCase: MyTempListViewModel by useCase

    companion object {
        // Takes most fields from the next state; keeps the previous data when the next has none,
        // and keeps the previous values of the two fields not passed here.
        private fun reduce(prev: MyTempViewState, next: MyTempViewState): MyTempViewState =
            prev.copy(
                uiState = next.uiState, errorInfo = next.errorInfo, data = next.data ?: prev.data,
                itemCount = next.itemCount, clickPosition = next.clickPosition,
                emptyData = next.emptyData)
    }

    /**
     * ToggleIntent goes to the online loader with forceLoad. LoadIntent goes to the offline loader
     * with the edit flag. DeleteAllIntent only asks for the selected count, and items are removed
     * only on DeleteConfirmIntent.
     */
    override fun processUseCase(intent: MyTempIntent): Flowable<MyTempViewState> =
        when (intent) {
            is MyTempIntent.ToggleIntent -> getUseCase.loadMyTempList(intent.forceLoad)
            is MyTempIntent.LoadNoTitleIntent -> getUseCase.loadMyTempListNoTitle()
            is MyTempIntent.LoadIntent -> getUseCase.loadMyTempListOffline(intent.forceLoad, intent.isEditMode)
            is MyTempIntent.DeleteConfirmIntent -> getUseCase.deleteSelectedItems()
            is MyTempIntent.SelectAllIntent -> getUseCase.selectAll(intent.isSelectAll)
            is MyTempIntent.EditContentIntent -> getUseCase.select(intent.data)
            is MyTempIntent.DeleteAllIntent -> getUseCase.getSelectCount()
            is MyTempIntent.DetailOpenIntent -> getUseCase.detailListOpen(intent.data)
        }.scan(::reduce)
}
