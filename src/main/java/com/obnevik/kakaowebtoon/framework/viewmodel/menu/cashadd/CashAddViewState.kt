package com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashCompleteData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashRequestData

/**
 * Snapshot of the cash-add screen. Every field except uiState defaults to null or zero, so a state
 * that only changes the UI can be built from one argument.
 */
data class CashAddViewState(
        val uiState: UiState?,
        val errorInfo: ErrorInfo? = null,
        val data: List<CashAddItem>? = null,
        val cashRequestData: CashRequestData? = null,
        val completeData: CashCompleteData? = null,
        val payItemId:Long = 0,
        val timeStamp: Long = 0
) {

    /**
     * All fields have defaults, so ErrorInfo() alone is a valid error with code 0 and no type or
     * message.
     */
    data class ErrorInfo(
            val errorCode: Int = 0,
            val errorType: String? = null,
            val errorMessage: String? = null
    )

    /** UI 상태관리
     *
     */
    enum class UiState {
        //Data Loading.
        UI_DATA_LOADING,

        //데이터가 변경시.
        UI_DATA_CHANGED,

        //로그인이 필요.
        UI_NEED_LOGIN,

        //펜딩 확인중
        UI_CHECK_PENDING,

        //펜딩 확인끝
        UI_CHECK_PENDING_END,

        // 구매 시작
        UI_DATA_PURCHASE_START,

        // 구매 시 구매 상품 없음.
        UI_DATA_PURCHASE_NO_ITEM,

        //구매 Loading.
        UI_DATA_PURCHASE_COMPLETE_LOADING,

        //구매 완료.
        UI_DATA_PURCHASE_COMPLETE,

        //소유 한도 초과 ㅠㅠ
        UI_DATA_PURCHASE_POSSESSION_LIMIT,

        //월간 유료 쇼핑 한도 초과 ㅠㅠ
        UI_DATA_PURCHASE_MONTHLY_PAY_LIMIT,

        //구매 실패.
        UI_DATA_PURCHASE_FAILURE,

        //구매실패 - 재시도 필요
        UI_DATA_PURCHASE_FAILURE_NEED_RETRY,

        //로드 실패.
        UI_DATA_LOAD_FAILURE,

        UI_DATA_HIDE_LOADING,

        UI_DATA_SHOW_LOADING;
    }
}
