/*
 * Describes what the report screen shows: the current UI state, optional error details, the menu
 * items, the chosen report code, and a background color that defaults to black.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.comment.report

import android.graphics.Color
import app.comment.report.MenuItem

/**
 * Business viewState
 */
data class CommentReportViewState(
    val uiState: CommentReportUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<MenuItem>? = null,
    val reportCode: String? = null,
    val backgroundColor: Int = Color.BLACK) {

    /**
     * The view model never carries this over; each new emission replaces it.
     */
    enum class CommentReportUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_COLOR_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_REPORT_COMPLETED,
        UI_REPORT_COMPLETED_FAILURE
    }

    /**
     * Error details of a failed request
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String,
        val errorType: String
    )
}
