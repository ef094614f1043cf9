/*
 * Holds one snapshot of the notification settings screen: a UI state, optional error details and
 * an optional list of preference rows.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting

import app.notification.NotificationPreferenceViewData

data class NotificationPreferenceViewState(
        val uiState: UiState?,
        val errorInfo: ErrorInfo? = null,
        val data: MutableList<NotificationPreferenceViewData>? = null
) {
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_PUT_SUCCESS,
        UI_PUT_FAIL,
    }

    data class ErrorInfo(
            val errorCode: Int = 0,
            val errorMessage: String
    )
}
