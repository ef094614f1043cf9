/*
 * Turns each DetailIntent into a stream of MyCollectionDetailViewState. The stream comes from the
 * injected detail use case and is folded by reduceState. The fold starts again for every intent,
 * so states are merged only within one intent's stream.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection

import app.mypage.viewmodel.MyCollectionDetailViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.mypage.MyPageViewData
import io.reactivex.Flowable

class MyCollectionDetailViewModel :
    BaseViewModel<MyPageViewData, DetailIntent, MyCollectionDetailViewState>() {

    /**
     * The use case is read through the useCase getter each time an intent is processed, not while
     * the view model is being constructed.
     */
    private val lazyUseCase = ServiceLocator.inject(MyCollectionDetailViewModel2::class.java)

    private val useCase get() = lazyUseCase.value

    /**
     * Three intent kinds map to three use-case calls, and the when expression covers every
     * DetailIntent subclass.
     */
    override fun processUseCase(intent: DetailIntent): Flowable<MyCollectionDetailViewState> {
        return when(intent) {
            is DetailIntent.LoadData -> useCase.loadMyCollectionDetailList(intent.contentId, intent.forceLoad)
            is DetailIntent.ViewerStart -> useCase.viewerStart(intent.data)
            is DetailIntent.GoPass -> useCase.passStart(intent.passData)
        }.scan { prev, next -> reduceState(prev, next) }
    }

    // Takes the new state but keeps the previous data and pass data when the new state has none.
    private fun reduceState(prev: MyCollectionDetailViewState, next: MyCollectionDetailViewState): MyCollectionDetailViewState {
        // copy also carries selectedCount and timeStamp over from prev. ticketCount comes from
        // next even when it is 0. For example, prev with data [a, b] and ticketCount 3, followed
        // by next with data null and ticketCount 0, gives data [a, b] and ticketCount 0.
        return prev.copy(
            uiState = next.uiState,
            errorInfo = next.errorInfo,
            data = next.data ?: prev.data,
            ticketCount = next.ticketCount,
            passData = next.passData ?: prev.passData
        )
    }
}
