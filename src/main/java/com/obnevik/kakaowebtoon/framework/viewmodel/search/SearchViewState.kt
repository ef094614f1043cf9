/*
 * Defines the single immutable state object the search screen receives. It is a UiState tag saying
 * what changed, plus optional payloads for errors, results, history, recommend words and UGC
 * works. Being a data class, it is compared by all fields when consecutive states are
 * deduplicated.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.search

import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchRecommendWordViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem

/**
 * Only uiState has no default. Lists are null and numbers are zero unless set, so a state can
 * carry just the payload its uiState refers to.
 */
data class SearchViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val itemCount: Int = 0,
    val position: Int = 0,
    val isAdult: Boolean = false,
    val contentId: Long = 0,
    val keyword: String? = null,
    val hasResult: Boolean = false,
    val ugcWorksData: List<VelteViaItem>? = null,
    val data: List<SearchViewData>? = null,
    val historyData: List<SearchHistoryViewData>? = null,
    val recommendWordData: List<SearchRecommendWordViewData>? = null
) {
    /**
     * errorCode falls back to 0, but errorMessage has no default and must always be supplied.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )

    /**
     * The field holding this enum is nullable, so a state may also carry no UiState at all.
     */
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_HISTORY_CHANGED,
        UI_DATA_HISTORY_DELETE_CHANGED,
        UI_DATA_HISTORY_EMPTY,
        UI_DATA_SUGGEST_CHANGED,
        UI_DATA_SEARCH_CHANGED,
        UI_DATA_SEARCH_RECOMMEND_CHANGED,
        UI_DATA_GENRE_LOAD_FAILURE,
        UI_DATA_RECENT_LOAD_FAILURE,
        UI_DATA_SUGGEST_LOAD_FAILURE,
        UI_DATA_RESULT_LOAD_FAILURE,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_SEARCH_RESULT_CHANGED,
        UI_SEARCH_RESULT_EMPTY,
        UI_VERIFICATION_LOADING,
        UI_DATA_GENRE_LOADING,
        UI_NEED_LOGIN,
        UI_DATA_UGC_WORKS,
        UI_DATA_UGC_FAIL
    }
}
