/*
 * Handles every action from the collection list screen. Each MyCollectionIntent goes to one call
 * on the injected list use case: loading, local loading, deletion, selection, select count or
 * opening a detail list. The resulting Flowable of MyCollectionViewState is folded with scan, so
 * each emitted state is merged into the one before it. A new fold starts for every intent, so the
 * first state of each call is passed on unchanged.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection

import app.mypage.viewmodel.MyCollectionViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionIntent.ContentSelectIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionIntent.DeleteIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionIntent.LoadIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionIntent.LoadLocalIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionIntent.SelectAllIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionIntent.SelectCountIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionIntent.SelectIntent
import io.reactivex.Flowable

/**
 * MyCollectionViewModel
 *
 * 입력 들어온 UI 액션에 대해 View MVI 방식으로 처리함
 */
class MyCollectionViewModel :
    BaseViewModel<MyPageViewData, MyCollectionIntent, MyCollectionViewState>() {

    /**
     * The use case is resolved from ServiceLocator, and its value is only read when an intent
     * arrives.
     */
    private val lazyUseCase = ServiceLocator.inject(MyCollectionViewModel2::class.java)

    private val useCase get() = lazyUseCase.value

    /**
     * The when expression must name every MyCollectionIntent subclass, so adding a new intent
     * needs a new branch here.
     */
    override fun processUseCase(intent: MyCollectionIntent): Flowable<MyCollectionViewState> {
        return when (intent) {
            is LoadIntent -> useCase.loadMyCollectionList(intent.forceLoad)
            is LoadLocalIntent -> useCase.loadContentLocalList()
            is DeleteIntent -> useCase.deleteSelectedItems()
            is SelectAllIntent -> useCase.selectAll(intent.isSelectAll)
            is SelectIntent -> useCase.select(intent.data)
            is SelectCountIntent -> useCase.getSelectCount()
            is ContentSelectIntent -> useCase.detailListOpen(intent.data)
        }.scan { prev, next -> reduceState(prev, next) }
    }

    // Takes the new state but keeps the previous data when the new state has none.
    private fun reduceState(prev: MyCollectionViewState, next: MyCollectionViewState): MyCollectionViewState {
        // itemCount, clickPosition and emptyData are always taken from next, even when they are
        // zero or empty. Any field not listed keeps its value from prev. For example, prev with
        // data [x] and clickPosition 2, followed by next with data null and clickPosition 0, gives
        // data [x] and clickPosition 0.
        return prev.copy(
            uiState = next.uiState,
            errorInfo = next.errorInfo,
            data = next.data ?: prev.data,
            itemCount = next.itemCount,
            clickPosition = next.clickPosition,
            emptyData = next.emptyData
        )
    }
}
