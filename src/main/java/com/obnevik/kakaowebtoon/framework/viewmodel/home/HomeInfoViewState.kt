/*
 * Immutable snapshot of the home info screen: a HomeInfoUiState tag plus optional view data, error
 * details and content fields, with defaults for all fields except uiState.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home

import app.home.HomeInfoViewData

data class HomeInfoViewState(
    val uiState: HomeInfoUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<HomeInfoViewData>? = null,
    val torosHashKey : String? = null,
    val impressionId : String? = null,
    val position : Int = 0,
    val isAdult : Boolean = false,
    val contentId : Long = 0L
){
    enum class HomeInfoUiState{
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_SYNOPSIS_CLICK,
        UI_NEED_LOGIN
    }
    /**
     * Unlike the comment screen's ErrorInfo, this holds only a code, which defaults to 0, and a
     * required message.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
