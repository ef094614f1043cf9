/*
 * Turns search repository calls into streams of SearchViewState for the search screen. Each method
 * wraps one repository call: a success is mapped to a state carrying the data, any error is caught
 * by onErrorReturn and turned into a failure state with an ErrorInfo, and the result is converted
 * with toFlowable. Most loaders prepend a loading state with startWith, so subscribers see loading
 * before the outcome, while the three history edit methods emit only the outcome. The only state
 * kept across calls is the recommend-word rotation counter stored in CommonPref.
 */
package com.obnevik.kakaowebtoon.framework.usecase.search

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.search.SearchContentType
import com.obnevik.kakaowebtoon.framework.repository.search.SearchExtras
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchRepository
import com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2
import com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewState.UiState.*
import kotlin.math.ceil
import network.error.getErrorCode
import io.reactivex.Flowable
class SearchUseCase(private val repo: SearchRepository): BaseViewModel2<SearchViewData>() {
    /**
     * Resolved from ServiceLocator on first access rather than at construction, and only the
     * recommend-word loader reads it.
     */
    private val prefLazy: Lazy<CommonPref> = lazy {
        ServiceLocator.getObj(CommonPref::class.java)
    }

    private val pref: CommonPref
        get() = prefLazy.value

    fun loadSearchHomeData(refresh: Boolean): Flowable<SearchViewState> {
        return repo.getSearchHomeData(refresh)
            .map<SearchViewState> { result ->
                SearchViewState(UI_DATA_SEARCH_CHANGED, data = result)
            }
            .onErrorReturn {
                // The code is fixed at 400 whatever the cause, and the message falls back to
                // "error" when the throwable has none.
                SearchViewState(UI_DATA_LOAD_FAILURE, errorInfo = SearchViewState.ErrorInfo(400, it.message?:"error"))
            }
            .toFlowable()
            .startWith(SearchViewState(UI_DATA_LOADING))
    }

    fun loadSearchRecommendWordData(): Flowable<SearchViewState> {
        return repo.getSearchRecommendWords()
            .map<SearchViewState> { result ->
                val offset = pref.searchRecommendWordGroup

                // Show the recommend words two at a time, moving on to the next pair on every load
                val groupList = if (result.size > 1) {
                    // maxRotation is the number of pairs, rounded up. With 5 words it is 3, so
                    // offset 7 gives 7%3=1 and picks indices 2 and 3, while offset 8 gives pair 2
                    // and picks index 4 and (5%5)=0, so the last pair of an odd-length list wraps
                    // to the first word.
                    val maxRotation = ceil(result.size/2.0f).toInt()

                    listOf(result[(offset%maxRotation)*2], result[((offset%maxRotation)*2+1) % result.size])
                } else {
                    // With zero or one word the list passes through unchanged.
                    result
                }

                // The counter only advances when a pair was shown, so an empty or single-word list
                // leaves the rotation where it was. Because it is stored in the preference, the
                // next call starts from the following pair.
                if (groupList.size > 1) {
                    pref.searchRecommendWordGroup = offset+1
                }

                SearchViewState(UI_DATA_SEARCH_RECOMMEND_CHANGED, recommendWordData = groupList)
            }
            .onErrorReturn {
                SearchViewState(UI_DATA_LOAD_FAILURE, errorInfo = SearchViewState.ErrorInfo(400, it.message?:"error"))
            }
            .toFlowable()
            .startWith(SearchViewState(UI_DATA_LOADING))
    }

    /**
     * offset and limit go to the repository unchanged as paging values.
     */
    fun loadSearchResultList(keyword: String, offset: Int, limit: Int): Flowable<SearchViewState> {
        return repo.getSearchResultData(keyword, offset, limit)
            .map<SearchViewState> { result ->
                val uiState = if (result.isEmpty()) {
                    UI_SEARCH_RESULT_EMPTY
                } else {
                    UI_DATA_SEARCH_RESULT_CHANGED
                }

                SearchViewState(
                    uiState = uiState,
                    itemCount = result.size,
                    data = result,
                    hasResult = result.filterIsInstance<SearchResultListViewData>().any {
                        it.contentType == SearchContentType.TYPE_CONTENT
                    }
                )
            }
            .onErrorReturn {
                // Unlike the other failures here, this one carries the keyword along with the
                // error state.
                SearchViewState(UI_DATA_RESULT_LOAD_FAILURE, keyword = keyword, errorInfo = SearchViewState.ErrorInfo(400, it.message?:"error"))
            }
            .toFlowable()
            .startWith(SearchViewState(UI_DATA_LOADING))
    }

    /**
     * Same mapping as loadSearchResultList, but without hasResult, and a failure uses
     * UI_DATA_LOAD_FAILURE with no keyword.
     */
    fun loadSearchKeyWordResultList(keyword: String, offset: Int, limit: Int) : Flowable<SearchViewState> {
        return repo.getKeyWordSearchData(keyword, offset, limit)
            .map<SearchViewState> { result ->
                val uiState = if (result.isEmpty()) {
                    UI_SEARCH_RESULT_EMPTY
                } else {
                    UI_DATA_SEARCH_RESULT_CHANGED
                }
                SearchViewState(uiState, itemCount = result.size, data = result)
            }
            .onErrorReturn {
                SearchViewState(UI_DATA_LOAD_FAILURE, errorInfo = SearchViewState.ErrorInfo(400, it.message?:"error"))
            }
            .toFlowable()
            .startWith(SearchViewState(UI_DATA_LOADING))
    }

    fun loadSearchSuggestList(keyword: String) : Flowable<SearchViewState> {
        return repo.getSuggestList(100, SearchExtras(keyword))
            .map<SearchViewState> { result ->
                SearchViewState(UI_DATA_SUGGEST_CHANGED, data = result)
            }
            .onErrorReturn {
                // The error code comes from getErrorCode on the throwable instead of the fixed 400
                // used elsewhere.
                SearchViewState(UI_DATA_SUGGEST_LOAD_FAILURE, keyword = keyword, errorInfo = SearchViewState.ErrorInfo(it.getErrorCode(), it.message?:"error"))
            }
            .toFlowable()
            .startWith(SearchViewState(UI_DATA_LOADING))
    }

    fun loadSearchHistoryList(): Flowable<SearchViewState> {
        // An empty history becomes its own state with no historyData, so the screen can tell
        // "nothing saved" apart from a list.
        return repo.getSearchHistory().map<SearchViewState> { result ->
                if (result.isEmpty()) {
                    SearchViewState(UI_DATA_HISTORY_EMPTY)
                } else {
                    SearchViewState(UI_DATA_HISTORY_CHANGED, historyData = result)
                }
            }
            .onErrorReturn {
                // The history failures use the throwable's toString, which includes its class
                // name, rather than just its message.
                SearchViewState(UI_DATA_RECENT_LOAD_FAILURE, errorInfo = SearchViewState.ErrorInfo(400, it.toString()))
            }
            .toFlowable()
            .startWith(SearchViewState(UI_DATA_LOADING))
    }

    /**
     * No loading state is emitted, and whatever the repository returns is dropped in favour of
     * null historyData.
     */
    fun deleteAllSearchHistoryData(): Flowable<SearchViewState> {
        return repo.deleteAllSearchHistory()
            .map<SearchViewState> {
                SearchViewState(UI_DATA_HISTORY_DELETE_CHANGED, historyData = null)
            }
            .onErrorReturn {
                SearchViewState(UI_DATA_LOAD_FAILURE, errorInfo = SearchViewState.ErrorInfo(400, it.toString()))
            }
            .toFlowable()
    }

    /**
     * Emits the history list that the repository returns after adding the keyword.
     */
    fun addSearchHistoryData(keyword: String): Flowable<SearchViewState> {
        return repo.addSearchHistory(keyword)
            .map<SearchViewState> { result ->
                SearchViewState(UI_DATA_HISTORY_CHANGED, historyData = result)
            }
            .onErrorReturn {
                SearchViewState(UI_DATA_LOAD_FAILURE, errorInfo = SearchViewState.ErrorInfo(400, it.toString()))
            }
            .toFlowable()
    }

    /**
     * Reuses the delete state, but, unlike deleting all, it passes on the remaining history
     * returned by the repository.
     */
    fun deleteSingleSearchHistoryData(data: SearchHistoryViewData): Flowable<SearchViewState> {
        return repo.deleteSingleSearchHistory(data)
            .map<SearchViewState> { result ->
                SearchViewState(UI_DATA_HISTORY_DELETE_CHANGED, historyData = result)
            }
            .onErrorReturn {
                SearchViewState(UI_DATA_LOAD_FAILURE, errorInfo = SearchViewState.ErrorInfo(400, it.toString()))
            }
            .toFlowable()
    }

    /**
     * Fetches a separate repository from ServiceLocator on every call. It starts with
     * UI_VERIFICATION_LOADING instead of UI_DATA_LOADING, and a failure carries no ErrorInfo.
     */
    fun loadUgcWorks(): Flowable<SearchViewState> {
        return ServiceLocator.getObj(VelteViaRepository2::class.java)
            .getWorksList(1000)
            .map<SearchViewState> {
                SearchViewState(SearchViewState.UiState.UI_DATA_UGC_WORKS, ugcWorksData = it)
            }
            .onErrorReturn {
                SearchViewState(SearchViewState.UiState.UI_DATA_UGC_FAIL)
            }
            .toFlowable()
            .startWith(SearchViewState(SearchViewState.UiState.UI_VERIFICATION_LOADING))
    }
}
