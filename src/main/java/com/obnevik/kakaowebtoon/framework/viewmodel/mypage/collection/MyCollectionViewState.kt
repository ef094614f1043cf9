/*
 * Immutable snapshot of the collection screen: a UiState tag naming what just happened, optional
 * error details, the item list, counts, click position and empty-page content. Only uiState lacks
 * a default, so a producer passes it and sets just the fields that changed.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection

import app.page.empty.EmptyPageData
import app.mypage.MyPageViewData

data class MyCollectionViewState(
    val uiState : UiState?,
    val errorInfo : ErrorInfo? = null,
    val data : List<MyPageViewData>? = null,
    val itemCount : Int = 0,
    val ticketCount : Int = 0,
    val selectedCount : Int = 0,
    val clickPosition : Int = 0,
    val timeStamp : Long = 0,
    val emptyData : EmptyPageData? = null
) {
    /**
     * All three fields are optional, so an error can carry only a code, only a message, or both.
     */
    data class ErrorInfo(
        val errorCode : Int = 0,
        val errorType : String? = null,
        val errorMessage : String? = null
    )

    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CLEAR_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_SELECTED,
        UI_SHOW_DELETE_POPUP,
        UI_DATA_DELETED,
        UI_NEED_LOGIN,
        UI_DATA_UNCHANGED,
        UI_DATA_DELETED_FAILURE,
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
