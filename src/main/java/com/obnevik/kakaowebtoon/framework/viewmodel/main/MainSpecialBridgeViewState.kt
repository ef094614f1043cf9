/*
 * Immutable snapshot of the special bridge screen: a loading, changed or failure state, plus
 * optional error details and item list.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main

import app.bridge.MainSpecialViewItem

data class MainSpecialBridgeViewState(

        val uiState: SpecialBridgeUiState?,
        val errorInfo: ErrorInfo? = null,
        val data: List<MainSpecialViewItem>? = null
){
    enum class SpecialBridgeUiState{
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE
    }

    /**
     * errorCode defaults to 0, so a message alone is enough.
     */
    data class ErrorInfo(
            val errorCode: Int = 0,
            val errorMessage: String)
}
