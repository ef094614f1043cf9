/*
 * Holds one snapshot of the raffle screen, pairing a phase from RaffleUiState with an optional
 * error and a list of entries.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import com.obnevik.kakaowebtoon.framework.repository.event.RaffleViewData

data class RaffleViewState(
    val uiState: RaffleUiState?,
    val errorInfo: ErrorInfo? = null,
    val data:List<RaffleViewData>?=null
){

    enum class RaffleUiState{
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_NEED_LOGIN
    }

    /**
     * Only errorMessage must be supplied.
     */
    data class ErrorInfo(
        val errorCode:Int=0,
        val errorType:String?=null,
        val errorMessage: String
    )
}
