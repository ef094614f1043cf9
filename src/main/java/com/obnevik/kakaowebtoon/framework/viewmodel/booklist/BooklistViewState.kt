/*
 * Holds one snapshot of the booklist screen as emitted by the view model. Because it is a data
 * class, field equality decides which repeated states distinctUntilChanged drops.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.booklist

import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState
import app.di.auth.BooklistItemViewData

data class BooklistViewState constructor(
    val uiState: UiState? = null,
    val errorInfo: MainGiftViewState.ErrorInfo? = null,
    val data: List<BooklistItemViewData>? = null,
    val isLike: Boolean = false,
    val position: Int = -1
) {
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_FAILURE,
        UI_DATA_CHANGED_LIKE_STATUS,
        UI_DATA_CHANGED_LIKE_FAILURE
    }
}
