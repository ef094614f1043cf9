/*
 * Turns each temp-detail intent into a stream of view states by calling one method on an injected
 * object and folding that stream with reduce. The object comes from ServiceLocator as a Lazy, so
 * it is created on first access, when the first intent is processed. Each intent gets its own
 * scan, so states are merged only within one call's stream.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp

import app.mypage.MyPageViewData
import app.mypage.viewmodel.MyTempDetailViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MyTempDetailViewModel : BaseViewModel<MyPageViewData, MyTempDetailIntent, MyTempDetailViewState>() {

    private val useCase: Lazy<MyTempDetailViewModel2> = ServiceLocator.inject(MyTempDetailViewModel2::class.java)
    private val getUseCase: MyTempDetailViewModel2 by useCase

    companion object {
        // Takes state and error from the next state; keeps the previous data when the next has none,
        // and keeps the previous selected count and time stamp.
        private fun reduce(prev: MyTempDetailViewState, next: MyTempDetailViewState): MyTempDetailViewState =
            prev.copy(
                uiState = next.uiState, errorInfo = next.errorInfo, data = next.data ?: prev.data)
    }

    /**
     * A scan without a seed emits the first state unchanged, so selectedCount and timeStamp always
     * come from that first state. For example, if a stream emits counts 3 and then 5, both outputs
     * show 3.
     */
    override fun processUseCase(intent: MyTempDetailIntent): Flowable<MyTempDetailViewState> =
        when (intent) {
            is MyTempDetailIntent.LoadData ->  getUseCase.loadMyTempDetailList(intent.contentId, intent.forceLoad, intent.isEditMode)
            is MyTempDetailIntent.DeleteSelectedItem -> getUseCase.deleteSelectedItems(intent.contentId)
            is MyTempDetailIntent.SelectAll -> getUseCase.selectAll(intent.isSelectAll, intent.contentId)
            is MyTempDetailIntent.Select -> getUseCase.select(intent.data, intent.contentId)
            is MyTempDetailIntent.ShowDeletePopup -> getUseCase.getSelectCount(intent.contentId)
        }.scan(::reduce)
}
