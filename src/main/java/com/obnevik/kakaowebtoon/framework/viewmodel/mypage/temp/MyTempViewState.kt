/*
 * Holds one immutable snapshot of the my-page list screen: uiState names the event being reported,
 * while the other fields carry its payload and default to null or zero when unused.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp

import app.page.empty.EmptyPageData
import app.mypage.MyPageViewData

/**
 * Equality covers every constructor field, so states that differ only in timeStamp or
 * clickPosition still compare unequal.
 */
data class MyTempViewState(
    val uiState: MyTempUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<MyPageViewData>? = null,
    val itemCount: Int = 0,
    val selectedCount : Int = 0,
    val clickPosition: Int = 0,
    val timeStamp: Long = 0L,
    val emptyData: EmptyPageData? = null
) {
    data class ErrorInfo constructor(
        val errorCode: Int = 0,
        val errorMessage: String
    )

    enum class MyTempUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_SELECTED,
        UI_DATA_DELETED,
        UI_SHOW_DELETE_POPUP,
        UI_NEED_LOGIN,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_HOME_START,
        UI_DATA_DETAIL_LIST_OPEN,
        UI_DATA_OTHER_LANGUAGE,
        UI_DATA_HOME_START_NO_ADULT,
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,
        UI_DATA_NOTING,
        UI_DATA_EMPTY
    }
}
