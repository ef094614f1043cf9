/*
 * Holds one snapshot of the temp-detail screen: a UiState tag that tells the view what just
 * happened, an optional error, the item list, and a selected count with a time stamp.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp

import app.mypage.MyPageViewData

data class MyTempDetailViewState(val uiState: UiState?,
                                 val errorInfo: ErrorInfo? = null,
                                 val data: List<MyPageViewData>? = null,
                                 val selectedCount: Int = 0,
                                 val timeStamp: Long = 0L) {
    enum class UiState { UI_DATA_LOADING, UI_DATA_CHANGED, UI_DATA_SELECTED, UI_DATA_DELETED, UI_SHOW_DELETE_POPUP, UI_DATA_DELETED_EMPTY_EPISODE, UI_NEED_LOGIN, UI_DATA_LOAD_FAILURE }

    /**
     * errorMessage has no default, so every ErrorInfo must be given one; errorCode falls back to
     * 0.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)

    override fun toString(): String {
        return "MyTempDetailViewState(uiState=$uiState, errorInfo=$errorInfo, data=$data, selectedCount=$selectedCount, timeStamp=$timeStamp)"
    }
}
