package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix

import app.melrotec.MelroTecItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashRequestData

/**
 * The reducer in MelroTecViewModel keeps the old data and cashRequestData when a new state
 * leaves them null. It replaces uiState, errorInfo and timeStamp outright.
 */
data class MelroTecViewState(
        val uiState: UiState?,
        val errorInfo: ErrorInfo? = null,
        val cashRequestData: CashRequestData? = null,
        val data: List<MelroTecItem>? = null,
        val timeStamp: Long = 0
) {

    /**
     * Unlike the cash-add ErrorInfo, errorMessage has no default and must always be given.
     */
    data class ErrorInfo(
            val errorCode: Int = 0,
            val errorMessage: String
    )

    /** UI 상태관리
     *
     */
    enum class UiState {
        //Data Loading.
        UI_DATA_LOADING,

        //데이터가 변경시.
        UI_DATA_CHANGED,

        //로드 실패.
        UI_DATA_LOAD_FAILURE,

        UI_DATA_NO_CHANGED,

        // 펜딩 체크 시작
        UI_CHECK_PENDING_START,

        //펜딩 확인중
        UI_CHECK_PENDING,

        //펜딩 확인끝.
        UI_CHECK_PENDING_END,

        //데이터 없음.
        UI_DATA_EMPTY,

        //로그인이 필요.
        UI_NEED_LOGIN;
    }
}
