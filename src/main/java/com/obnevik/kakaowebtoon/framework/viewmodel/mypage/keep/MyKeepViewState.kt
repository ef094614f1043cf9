/*
 * Holds one snapshot of the keep list screen. A UiState tag names the event being reported, and
 * the other fields carry the list, counts, error details and pass or wait-for-free payloads that
 * go with it. Producers set only the fields an event needs and leave the rest at their defaults.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep

import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyKeepWaitFreeData

/**
 * uiState is the only parameter without a default, so every construction must pass it, even as
 * null; all others default to null, zero or false.
 */
data class MyKeepViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<MyPageViewData>? = null,
    val itemCount: Int = 0,
    val selectedCount: Int = 0,
    val clickPosition: Int = 0,
    val timeStamp: Long = 0,
    val passData: ViewerPassManager.PassData? = null,
    val isUp: Boolean = false,
    val waitForFreeData: MyKeepWaitFreeData? = null
) {
    /**
     * The constants carry no data of their own, so any payload for an event travels in the sibling
     * fields of the enclosing state.
     */
    enum class UiState {
        UI_DATA_LOADING, UI_DATA_CLEAR_LOADING, UI_DATA_CHANGED, UI_DATA_SELECTED,
        UI_SHOW_DELETE_POPUP, UI_DATA_DELETED,
        UI_DATA_CHANGED_SORT_UPDATE, UI_DATA_CHANGED_SORT_KEEP,
        UI_NEED_LOGIN, UI_DATA_UNCHANGED,
        UI_DATA_ALARM_CHANGED, UI_POPUP_APP_ALARM_SETTING, UI_OPEN_DEVICE_ALARM_SETTING,
        UI_DATA_DELETED_FAILURE, UI_DATA_ALARM_FAILURE, UI_DATA_LOAD_FAILURE,
        UI_DATA_HOME_START, UI_DATA_HOME_START_NO_ADULT,
        UI_DATA_OTHER_LANGUAGE, UI_DATA_HOME_START_NEED_VERIFY_ADULT,
        UI_DATA_NOTING,
        UI_DATA_FOLLOW_STATUS_CHANGE, UI_DATA_FOLLOW_STATUS_FAILURE,
        UI_DATA_UP_STATUS_CHANGE, UI_DATA_UP_STATUS_FAILURE,
        UI_DATA_BRAND_CHANGE,
        UI_DATA_PASS_START,
        UI_DATA_VIEWER_START_NO_ADULT,
        UI_DATA_VIEWER_START_NEED_LOGIN,
        UI_DATA_VIEWER_START_NEED_LOGIN_ADULT,
        UI_DATA_VIEWER_START_NEED_LOGIN_GIDAMOO,
        UI_DATA_VIEWER_START_NEED_VERIFY_ADULT,
        UI_DATA_CHANGED_WAIT_FOR_FREE,
        UI_DATA_CHANGED_WAIT_FOR_FREE_FAILURE,
        UI_PASS_RESULT
    }

    /**
     * Every field has a default, so an error can be built from just a code or just a message.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorType: String? = null,
        val errorMessage: String? = null
    )
}
