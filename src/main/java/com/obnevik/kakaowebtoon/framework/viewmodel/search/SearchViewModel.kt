/*
 * Turns search actions into a stream of SearchViewState that the screen reads as LiveData.
 * loadSuggestData pushes a LoadSuggestions action into intentSubject. That subject becomes a
 * buffered Flowable, is debounced, and is switch-mapped through processUseCase to the matching
 * SearchUseCase call. The stream stops when clearedSubject emits. intentSubject is the only input,
 * so every action type would pass through the same debounce.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.search

import androidx.lifecycle.LiveData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewData
import com.obnevik.kakaowebtoon.framework.usecase.search.SearchUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.subjects.PublishSubject
import livedata.toKeepValueLiveData
import search.SearchAction
import java.util.concurrent.TimeUnit
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * distinctUntilChanged in viewStateForSuggest compares SearchViewState by data-class equality, so
 * a state equal in every field to the previous one is not delivered.
 */
class SearchViewModel : BaseViewModel<SearchViewData, SearchAction, SearchViewState>() {
    private val searchUseCaseLazy = ServiceLocator.inject(SearchUseCase::class.java)
    private val searchUseCase by searchUseCaseLazy
    /**
     * PublishSubject keeps no past items, so an action sent while nothing is subscribed to the
     * chain is dropped.
     */
    private val intentSubject = PublishSubject.create<SearchAction>()

    // Suggest requests are debounced so that only the last keyword within 400 ms is loaded.
    val viewStateForSuggest: LiveData<SearchViewState> = intentSubject
        .toFlowable(BackpressureStrategy.BUFFER)
        .debounce(400L, TimeUnit.MILLISECONDS)
        .compose(this::processSuggestIntents)
        .takeUntil(clearedSubject.toFlowable(BackpressureStrategy.LATEST))
        .distinctUntilChanged()
        .toKeepValueLiveData()

    private fun emitIntent(intent: SearchAction) {
        intentSubject.onNext(intent)
    }

    /**
     * switchMap cancels earlier inner streams when a newer keyword arrives, so only results for
     * the latest keyword are emitted.
     */
    private fun processSuggestIntents(action: Flowable<SearchAction>): Flowable<SearchViewState> {
        return action.switchMap { this.processIntent(it) }
    }

    private fun processIntent(intent: SearchAction): Flowable<SearchViewState> {
        return processUseCase(intent)
    }

    /**
     * This when is an expression with no else branch, so each SearchAction subtype must appear
     * here, and a new subtype needs its own branch.
     */
    override fun processUseCase(intent: SearchAction): Flowable<SearchViewState> {
        return when (intent) {
            is SearchAction.LoadSearchHomeData -> searchUseCase.loadSearchHomeData(intent.isUseUgc)
            is SearchAction.LoadSearchHistory -> searchUseCase.loadSearchRecommendWordData()
            is SearchAction.ClearAllHistory -> searchUseCase.loadSearchHistoryList()
            is SearchAction.AddHistory -> searchUseCase.addSearchHistoryData(intent.keyword)
            is SearchAction.ClearRecentSearches -> searchUseCase.deleteAllSearchHistoryData()
            is SearchAction.DeleteSingleHistory -> searchUseCase.deleteSingleSearchHistoryData(intent.data)
            is SearchAction.LoadSuggestions -> searchUseCase.loadSearchSuggestList(intent.keyword)
            is SearchAction.Search -> searchUseCase.loadSearchResultList(intent.keyword, intent.page, intent.pageSize)
            is SearchAction.SearchKeyword -> searchUseCase.loadSearchKeyWordResultList(intent.keyword, intent.page, intent.pageSize)
            is SearchAction.LoadPopularKeywords -> searchUseCase.loadUgcWorks()
        }
    }

    /**
     * Example: "a", "ab" and "abc" sent less than 400 ms apart yield a single
     * LoadSuggestions("abc") after the pause.
     */
    fun loadSuggestData(keyWord: String) = emitIntent(SearchAction.LoadSuggestions(keyWord))
}
