/*
 * Immutable snapshot of the account screen: an optional phase, optional error details and optional
 * data, with the last two defaulting to null.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.account

import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountDeleteViewData

data class AccountDeleteViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: AccountDeleteViewData? = null
) {
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,

        UI_USER_DELETE,
        UI_USER_DELETE_FAILURE
    }

    /**
     * errorCode defaults to 0; the message is required.
     */
    data class ErrorInfo (

        val errorCode: Int = 0,

        val errorMessage: String
    )
}
