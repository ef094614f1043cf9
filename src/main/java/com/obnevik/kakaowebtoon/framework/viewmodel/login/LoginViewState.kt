/*
 * Holds one immutable snapshot of the login screen: a phase from LoginUiState plus optional error,
 * user, next-step map, adult status, sign-up flag and verification session fields, each defaulting
 * to null, false or zero when not passed.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.login

import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData

/**
 * Generated equality covers every field, so two otherwise identical states compare unequal only
 * when their timeStamp values differ.
 */
data class LoginViewState(
    val uiState: LoginUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: LoginUserViewData? = null,
    val nextData: HashMap<String, String>? = null,
    val identityResult: LoginManager.AdultStatus? = null,
    val isSignUp: Boolean = false,
    val verificationSessionId: String? = null,
    val timeStamp: Long = 0L
) {
    enum class LoginUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOGIN,
        UI_DATA_LOGIN_NEXT,
        UI_DATA_LOGIN_SUCCESS,
        UI_DATA_LOGIN_SUCCESS_REGION_CHANGE,
        UI_DATA_LOGIN_ERROR,
        UI_DATA_HAD_LOGIN_HISTORY,
        UI_NEED_TERM_ACCEPTANCE,
        UI_NEED_EVICTION_CONFIRMATION,
        UI_DATA_VERIFY_RESULT,
        UI_DATA_VERIFY_RESULT_OVER14,
        UI_DATA_VERIFY_RESULT_UNDER14,
        UI_DATA_VERIFY_NEED,
        UI_DATA_VERIFY_FAILURE,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_LAST_STEP_OVER
    }

    /**
     * Every field has a default, so ErrorInfo() yields code 0 with null type and message.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorType: String? = null,
        val errorMessage: String? = null
    )
}
