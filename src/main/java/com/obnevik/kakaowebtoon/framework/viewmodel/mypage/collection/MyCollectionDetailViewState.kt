/*
 * Holds the single state object shown by the collection detail screen. It pairs a DetailUiState
 * value with optional error, list, ticket and pass data. The detail view model's reducer merges a
 * new instance into the previous one.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection

import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import app.mypage.MyPageViewData

/**
 * Only uiState has no default, so a use case can emit a state that names just the UI event. The
 * list and pass data then fall back to the earlier values in the reducer.
 */
data class MyCollectionDetailViewState(
    val uiState: DetailUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<MyPageViewData>? = null,
    val ticketCount: Int = 0,
    val selectedCount: Int = 0,
    val passData: ViewerPassManager.PassData? = null,
    val timeStamp: Long = 0
) {
    /**
     * The reducer copies the UI event straight from the newest state and never keeps it from the
     * earlier one.
     */
    enum class DetailUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_EMPTY_CONTENT_HAS_TICKET,
        UI_NEED_LOGIN,
        UI_DATA_UNCHANGED,
        UI_DATA_DELETED_FAILURE,
        UI_DATA_VIEWER_START_NO_ADULT,
        UI_DATA_VIEWER_START_NEED_LOGIN,
        UI_DATA_VIEWER_START_NEED_VERIFY_ADULT,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_NOTING,
        UI_DATA_PASS_START,
        UI_DATA_VIEWER_START_NEED_LOGIN_ADULT,
        UI_DATA_VIEWER_START_NEED_LOGIN_GIDAMOO,
        UI_PASS_RESULT
    }

    /**
     * errorCode defaults to 0, but errorMessage must always be supplied.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)
}
