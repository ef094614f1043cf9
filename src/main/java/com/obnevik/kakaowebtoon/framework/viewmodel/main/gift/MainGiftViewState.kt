/*
 * One immutable snapshot that the gift screens render. uiState says which outcome occurred, and
 * the other fields carry whatever data that outcome needs. Every field except uiState has a
 * default, so a producer sets only what its state uses and leaves the rest null, false or zero.
 * ErrorInfo groups the details of a failure.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.gift

import app.gift.event.CashAddResultViewData
import app.gift.event.NewComerAcceptResultViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceResultViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.CheckAvailableEventViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftTabViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftViewData

/**
 * uiState is nullable but has no default, so every construction must pass it explicitly, even as
 * null.
 */
data class MainGiftViewState(
    val uiState: MainGiftUiState?,
    val errorInfo: ErrorInfo? = null,
    val clickedData: MainGiftTicketContentViewData? = null,
    val data: List<MainGiftViewData>? = null,
    val noAnimation: Boolean = false,
    val clickPosition: Int = 0,
    val timeStamp: Long = 0,
    val totalCash: String? = null,
    val giftList: List<GiftViewData>? = null,
    val giftTabList: List<GiftTabViewData>? = null,
    val checkResult: CheckAvailableEventViewData? = null,
    val newComerResult: NewComerAcceptResultViewData? = null,
    val attendanceResult: AttendanceResultViewData? = null,
    val cashResultViewData: CashAddResultViewData? = null
) {
    /**
     * Names the outcome being rendered. Which of the data-class fields are filled for each value
     * is decided by the use case, not enforced here. Prefixes group related outcomes, such as
     * UI_DATA_CENTER_* for refresh and load-more paging and UI_ATTENDANCE_* for the attendance
     * steps.
     */
    enum class MainGiftUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_AD_CHANGED,
        UI_DATA_EMPTY,
        UI_DATA_CHANGED_FOR_EVENT,
        UI_DATA_LOAD_FAILURE,
        UI_TICKET_RECEIVE_SUCCESS,
        UI_TICKET_RECEIVE_FAIL,
        UI_TICKET_RECEIVE_LOADING,
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,
        UI_DATA_HOME_START,
        UI_DATA_HOME_START_NO_ADULT,
        UI_NEED_LOGIN,
        UI_VERIFICATION_LOADING,
        UI_CLEAR_PREV_STATE,
        UI_TOTAL_CASH_DATA_CHANGED,
        UI_TOTAL_CASH_DATA_LOAD_FAILURE,
        UI_GIFT_OK,
        UI_GIFT_FAIL,
        UI_GIFT_EMPTY,
        UI_DATA_CHECK_NO_THING,
        UI_DATA_CHECK_TO_PAGE,
        UI_DATA_CHECK_AVAILABLE,
        UI_DATA_CHECK_AVAILABLE_FAILED,
        UI_DATA_CHANGED_ATTENDANCE,
        UI_DATA_CHANGED_ATTENDANCE_FAILURE,
        UI_DATA_CENTER_REFRESH_OK,
        UI_DATA_CENTER_EMPTY,
        UI_DATA_CENTER_REFRESH_FAIL,
        UI_DATA_CENTER_MORE_OK,
        UI_DATA_CENTER_MORE_FAIL,
        UI_ATTENDANCE_FAIL,
        UI_ATTENDANCE_STATUS_OK,
        UI_ATTENDANCE_MUL_OK,
        UI_ATTENDANCE_MUL_FAIL,
        UI_ATTENDANCE_BASIC_OK,
        UI_ATTENDANCE_BASIC_FAIL,
        UI_ATTENDANCE_ACCEPT_OK,
        UI_ATTENDANCE_ACCEPT_FAIL,
        UI_CASH_ADD_RESULT,
        UI_ATTENDANCE_DATA_CHANGED,
        UI_ATTENDANCE_DATA_FAIL,
        UI_NEW_COMER_OK,
        UI_NEW_COMER_FAIL,
        UI_NEW_COMER_PUSH
    }

    /**
     * errorMessage is the only property without a default, so it must always be supplied.
     * errorCode falls back to 0 and errorType to null.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorType: String? = null,
        val errorMessage: String
    )
}
