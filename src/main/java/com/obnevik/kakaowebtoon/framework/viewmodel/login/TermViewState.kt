/*
 * Holds one immutable snapshot of the terms screen: a TermUiState phase, optional error, term list
 * and next-step map, and two flags that start false.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.login

import com.obnevik.kakaowebtoon.framework.repository.login.TermItem

data class TermViewState(
    val uiState: TermUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<TermItem>? = null,
    val nextData: HashMap<String, String>? = null,
    val allSelected: Boolean = false,
    val enabledNext: Boolean = false
) {

    enum class TermUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_ACCEPT_TERM_COMPLETE,
        UI_DATA_NEED_VERIFICATION_UNDER14,
        UI_DATA_ACCEPT_TERM_FAILURE,
        UI_DATA_SELECTED,
        UI_DATA_ALL_SELECTED,
        UI_DATA_LOAD_FAILURE
    }

    /**
     * Unlike the login ErrorInfo, this one has no errorType, and errorMessage has no default, so
     * each caller must pass it, even if only as null.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String?
    )
}
