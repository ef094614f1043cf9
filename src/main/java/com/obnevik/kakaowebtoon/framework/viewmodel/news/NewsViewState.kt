/*
 * Describes one news-screen state: uiState selects which event the view handles, with list data,
 * red-dot badge data or error details attached as needed.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.news

import com.obnevik.kakaowebtoon.framework.repository.news.NewsRedDotViewData
import com.obnevik.kakaowebtoon.framework.repository.news.NewsViewData

data class NewsViewState(
    val uiState: NewsUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<NewsViewData>? = null,
    val redDotData: NewsRedDotViewData? = null
) {
    data class ErrorInfo constructor(
        val errorCode: Int = 0,
        val errorMessage: String
    )

    /**
     * Badge changes and comment-update outcomes have their own values, apart from list loading.
     */
    enum class NewsUiState {
        UI_DATA_LOADING,
        UI_BADGE_DATA_CHANGED,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_UP_COMMENT_OK,
        UI_DATA_UP_COMMENT_FAIL
    }

}
